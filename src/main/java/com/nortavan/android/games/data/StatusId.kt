/*
 * Names five status codes and maps raw integers back to them.
 */
package com.nortavan.android.games.data

enum class StatusId(val value: Int) {
	NOT_STARTED(1),
	IN_PROGRESS(2),
	FINISHED(3),
	POSTPONED(4),
	CANCELED(5);

	companion object {
		fun fromValue(value: Int): StatusId? {
			// Codes matching no constant return null.
			return values().firstOrNull { it.value == value }
		}
	}
}
