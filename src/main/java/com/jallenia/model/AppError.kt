/*
 * Pairs a numeric error code with a message and names a few common codes.
 */
package com.jallenia.model

data class AppError(val code: Int,
                    val message: String)
{
    companion object {
        const val NO_NETWORK = -2
        const val UNKNOWN = -1
        const val OK = 200
    }
}
