/*
 * Holds a list of daily tasks, each with name, status and id.
 */
package com.nortavan.android.games.data

class DailyTask {
    var task: List<Task> = emptyList()

    class Task {
        var name = ""
        var status = 1
        var id = 0
    }
}
