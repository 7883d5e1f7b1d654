/*
 * An empty marker event whose type alone carries the meaning.
 */
package com.nortavan.android.common.eventbus

class LogInEvent {

}
