package com.evvalor.skipsdk_ui.shopping.scan.scanner

/**
 * Declared with no members or body.
 */
class BarcodeScannerProcessor
