/*
 * One FAQ entry with its question text, answer and an integer type.
 */
package com.galtebex.location.data

data class Question(
    val answer: String,
    val question: String,
    val type: Int
)
