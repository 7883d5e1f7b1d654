/*
 * Supplies view model creation extras, preferring the producer's result, then the owner's default
 * extras, then empty extras.
 */
package com.nortavan.android.games.rate.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasCandidate = extrasProducer?.invoke()
    if (extrasCandidate != null) {
      return extrasCandidate
    }
    // Reached only when the producer is absent or returns null; the lazy owner is read here.
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
