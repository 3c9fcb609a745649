/*
 * A function that ignores its argument and always returns null.
 */
package com.example.ui.screens

object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
