package com.wajahatkarim3.easyvalidation.core.view_ktx

import com.evvalor.skipshopper.SkipSDK.validator.Validator

/** Starts a chain of rules over this text. */
fun String.validator(): Validator = Validator(this)

/** Starts a chain of rules over [text]. */
@JvmName("validatorOf")
fun validator(text: String): Validator = Validator(text)
