/*
 * Casts whatever the producer returns to a view model store owner; a result that is not an owner
 * throws ClassCastException.
 */
package com.nortavan.android.games.rate.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
  private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
