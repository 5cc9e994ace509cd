/*
 * Checks the converters that rewrite bracket notation in sequence text, and the beanutils
 * converters that turn a sequence into its ID or its name.
 */
package org.ixnovia.workbench;

import static org.junit.Assert.*;

import org.apache.commons.beanutils.ConvertUtils;
import org.ixnovia.lib.seq.impl.SimpleChangeableNucleotideSequence;
import org.ixnovia.workbench.ext.conv.ParanthesesConverter;
import org.ixnovia.workbench.ext.conv.PlugInBracketsToDegeneracyConverter;
import org.ixnovia.workbench.utils.IDConverter;
import org.ixnovia.workbench.utils.NameConverter;
import org.junit.After;
import org.junit.Test;

public class ConvertersTest {

	/**
	 * beanutils registrations are global, so the converter for the sequence class is removed after
	 * each test and does not leak into others.
	 */
	@After
	public void deregister() {
		ConvertUtils.deregister(SimpleChangeableNucleotideSequence.class);
	}

	@Test
	public void parenthesesBecomeBracketsButSingleResiduesLoseThem() {
		// (AC/G) becomes [AC/G], but (C/T), whose alternatives are single residues, loses its
		// parentheses altogether.
		assertEquals("A[AC/G]TC/T", new ParanthesesConverter().transform("A(AC/G)T(C/T)"));
	}

	@Test
	public void bracketsOfSingleResiduesBecomeDegeneracyCodes() {
		// Alternatives made of single residues become IUPAC codes: A/G gives R, C/T gives Y and
		// A/C/G gives V. A multi-residue alternative, or one with a gap, keeps its brackets.
		assertEquals("ARCYGV[AC/G][A/-]", new PlugInBracketsToDegeneracyConverter().transform("A[A/G]C[C/T]G[A/C/G][AC/G][A/-]"));
	}

	@Test
	public void beanutilsConvertsASequenceToItsIDOrName() {
		SimpleChangeableNucleotideSequence seq = new SimpleChangeableNucleotideSequence("s1", "ACGT", "first");
		ConvertUtils.register(new IDConverter(), SimpleChangeableNucleotideSequence.class);
		assertEquals("s1", ConvertUtils.convert(seq, String.class));
		ConvertUtils.register(new NameConverter(), SimpleChangeableNucleotideSequence.class);
		assertEquals("first", ConvertUtils.convert(seq, String.class));
		// Asked for a type other than String, IDConverter returns null instead of throwing.
		assertNull(new IDConverter().convert(Integer.class, seq));
	}
}
