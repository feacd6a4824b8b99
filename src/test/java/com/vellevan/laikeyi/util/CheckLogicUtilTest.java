/*
 * Checks which strings CheckLogicUtil accepts as mobile numbers, mail addresses, fixed lines,
 * digit codes and amounts, and what it counts as empty. Each group pairs a passing example with a
 * near miss.
 */
package com.vellevan.laikeyi.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules that log-in, registration, profile and payment forms check before sending.
 */
public class CheckLogicUtilTest {

    @Test
    public void accountsArePhoneNumbersOrMailAddresses() {
        assertTrue(CheckLogicUtil.isTel("13812345678"));
        // Ten digits are rejected, and so are eleven digits that start with 2.
        assertFalse(CheckLogicUtil.isTel("1381234567"));
        assertFalse(CheckLogicUtil.isTel("23812345678"));
        assertTrue(CheckLogicUtil.isLegalEmail("farm@example.com"));
        assertFalse(CheckLogicUtil.isLegalEmail("farm@example"));
        // a profile phone may also be a fixed line
        assertTrue(CheckLogicUtil.isPhoneOrTel("0371-6543210"));
        assertFalse(CheckLogicUtil.isPhoneOrTel("12345"));
    }

    @Test
    public void codesAmountsAndEmptyValues() {
        assertTrue(CheckLogicUtil.isNumber("042195"));
        assertFalse(CheckLogicUtil.isNumber("04a195"));
        assertTrue(CheckLogicUtil.isIntOrDecimal("12.50"));
        assertFalse(CheckLogicUtil.isIntOrDecimal("12."));
        assertTrue(CheckLogicUtil.isEmpty("  "));
        // Whitespace alone counts as empty, but the number 0 passed as an Object does not.
        assertFalse(CheckLogicUtil.isEmpty((Object) 0));
    }
}
