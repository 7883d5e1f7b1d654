/*
 * A contract for a component that runs setup given the application.
 */
package com.nortavan.android.common.core

interface IInitService {

    fun init(application: CillApplication)

}
