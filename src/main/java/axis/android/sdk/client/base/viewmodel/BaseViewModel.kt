/*
 * Base for view models that collects Rx subscriptions in one container and disposes them all when
 * the view model is cleared; it also offers checks over a list of offers' availability.
 */
package axis.android.sdk.client.base.viewmodel

import androidx.lifecycle.ViewModel
import axis.android.sdk.service.model.Offer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    @JvmField
    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun Disposable.addToDisposables() = this.also(compositeDisposable::add)

    abstract fun init()

    /**
     * True only for a non-empty list with no AVAILABLE offer, so an empty list gives false.
     */
    fun isOfferAvailabilityStatusComingSoon(offers: List<Offer>) = !offers.any { it.availability == Offer.AvailabilityEnum.AVAILABLE } && offers.isNotEmpty()

    fun isAnyOfferAvailable(offers: List<Offer>) = offers.any { it.availability == Offer.AvailabilityEnum.AVAILABLE } && offers.isNotEmpty()

}
