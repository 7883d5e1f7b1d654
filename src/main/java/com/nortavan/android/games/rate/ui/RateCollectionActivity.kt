/*
 * Hosts GeneralRateListFragment for one collection. start passes the collection id as an extra,
 * and onCreate wraps it in an UnConfronRate as subjectId, which is 0 when the extra is missing.
 */
package com.nortavan.android.games.rate.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.nortavan.android.discovery.GeneralRateListFragment
import com.nortavan.android.discovery.data.UnConfronRate

/**
 * The ratings of a collection, the list a rating belongs to.
 */
class RateCollectionActivity : AppCompatActivity() {

    companion object {
        private const val COLLECTION_ID = "collectionId"

        fun start(context: Context, collectionId: Int) {
            context.startActivity(Intent(context, RateCollectionActivity::class.java).putExtra(COLLECTION_ID, collectionId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id lets the fragment manager restore the fragment into this container after the
        // activity is recreated.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // On recreation the restored fragment is already in place, so a second one is not added.
        if (savedInstanceState == null) {
            val rate = UnConfronRate().apply { subjectId = intent.getIntExtra(COLLECTION_ID, 0) }
            supportFragmentManager.beginTransaction()
                .replace(container.id, GeneralRateListFragment.newInstance(rate))
                .commit()
        }
    }
}
