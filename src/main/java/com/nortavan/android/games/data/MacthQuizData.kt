/*
 * Holds one page of quiz questions and a hasNextPage flag that starts true. Each question carries
 * its coin amounts, correct and user options, and a list of options with a per-option isCheck
 * flag.
 */
package com.nortavan.android.games.data

class MacthQuizData {
    val list: List<Question> = emptyList()
    var hasNextPage: Boolean? = true

    class Question {
        var id = 0
        var title = ""
        var correctOption = ""
        var userCoin = 0
        var userOption: String? = null
        var totalCoins = 0
        var winCoin = 0
        var status: Int? = null
        var options: List<Option> = emptyList()

        class Option {
            var option = ""
            var name = ""
            var isCheck = false
        }
    }
}
