package com.nortavan.android.games.rate.ui

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model store owner. */
class FragmentProvider(
  private val fragment: Fragment
) : Function0<Fragment> {
  /**
   * Always returns the same fragment it was built with.
   */
  override fun invoke(): Fragment {
    return fragment
  }
}
