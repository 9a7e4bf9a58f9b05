/*
 * Checks two easyvalidation rules directly: which number forms ValidNumberRule accepts, and that
 * TextNotEqualToRule refuses only a case-sensitive exact match and reports the error message it
 * was given.
 */
package com.wajahatkarim3.easyvalidation.core.rules

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun validNumberRuleTakesOneLeadingMinusAndDigitsAfterAPoint() {
        val rule = ValidNumberRule()
        // Leading zeros and one leading minus pass. A point needs digits on both sides, so "3."
        // and ".5" fail, and the empty string and exponents fail too.
        listOf("007", "3.25", "-5").forEach { assertTrue(it, rule.validate(it)) }
        listOf("", "--5", "3.", ".5", "1e3").forEach { assertFalse(it, rule.validate(it)) }
    }

    @Test
    fun textNotEqualToRulePassesEmptyTextAndRefusesOnlyAnExactMatch() {
        val rule = TextNotEqualToRule("secret")
        // Empty text and a match that differs only in case both pass; only the exact text fails.
        assertTrue(rule.validate(""))
        assertTrue(rule.validate("Secret"))
        assertFalse(rule.validate("secret"))
        rule.setError("pick another")
        assertEquals("pick another", rule.getErrorMessage())
    }
}
