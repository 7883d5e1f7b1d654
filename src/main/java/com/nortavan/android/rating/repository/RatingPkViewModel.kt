/*
 * Exposes rating and PK server calls to the UI as LiveData. All but postRating wrap a DataSource
 * flow in a liveData builder, collect it with collectLatest, emit the response data on success and
 * show a toast with the response message otherwise, so observers only receive successful payloads.
 * One lazily created DataSource is shared by every call. postRating instead forwards each raw
 * result, leaving success handling to the caller.
 */
package com.nortavan.android.rating.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.discovery.repository.DataSource

import kotlinx.coroutines.flow.collectLatest

class RatingPkViewModel  : ViewModel() {

    /**
     * Built on first use and reused by every request this ViewModel makes.
     */
    private val dataSource by lazy { DataSource() }

    /**
     * The liveData block runs only while the returned LiveData is observed, so the request starts
     * when the UI subscribes.
     */
    fun ratingAddSubject(createRatingRequest: CreateRatingRequest) = liveData {
        dataSource.ratingAddSubject(createRatingRequest).collectLatest {
            // A null result fails this check and takes the toast branch.
            if(it?.isSuccess == true){
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun pkAdd(createPkRequest: CreatePkRequest) = liveData {
        dataSource.createPkList(createPkRequest).collectLatest {
            if(it?.isSuccess == true){
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun joinUserPk(joinPkRequest: JoinPkRequest)  = liveData{
        dataSource.joinUserPk(joinPkRequest).collectLatest {
            if(it?.isSuccess == true){
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }

    }

    fun getPkInfo(map: HashMap<String, Any>) = liveData {
        dataSource.getPkInfo(map).collectLatest {
            if(it?.isSuccess == true){
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun ratingAddObject(addRatingBeanRequest: AddRatingBeanRequest) = liveData{
        dataSource.ratingAddObject(addRatingBeanRequest).collectLatest {
            if(it?.isSuccess == true){
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun getInterestLabels() = liveData {
        dataSource.getInterestLabels().collectLatest {
            if(it?.isSuccess == true){
                emit(it.data)
            } else {
                CillApplication.instance.showToast("${it?.message}.")
            }
        }
    }

    fun postRating(postRatingRequest: PostRatingRequest) = liveData {
        dataSource.postRating(postRatingRequest).collectLatest {
            // Emits failures and nulls too, so observers must check isSuccess themselves.
            emit(it)
        }
    }
}
