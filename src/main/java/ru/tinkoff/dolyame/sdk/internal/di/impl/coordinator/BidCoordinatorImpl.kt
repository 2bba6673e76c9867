package ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator

import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Router
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.tinkoff.dolyame.sdk.internal.data.repository.BidRepository
import ru.tinkoff.dolyame.sdk.internal.data.repository.PurchaseRepository
import ru.tinkoff.dolyame.sdk.internal.di.api.ActivityProvider
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.BidCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.SuccessEvent
import ru.tinkoff.dolyame.sdk.internal.model.BidStage
import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbErrorType
import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

/**
 * Creates the bid for the purchase and opens its web form (plan and payment); the stage the form
 * reports on closing decides the result: paid is success, any other stage is declined.
 */
internal class BidCoordinatorImpl(
    val activityProvider: ActivityProvider,
    private val router: Router,
    private val screens: ScreenProvider,
    private val bidRepository: BidRepository,
    private val purchaseRepository: PurchaseRepository,
    private val errorCoordinator: () -> ErrorCoordinator,
) : BidCoordinator {

    var job: Job? = null

    /**
     * The bid is created in the activity's lifecycle scope, as at the start: the SSO page that calls this
     * is replaced by the loading screen, and its view model's scope ends with it.
     */
    suspend fun startPresentSplitBid() {
        router.newRootScreen(screens.loadingScreen())
        job = activityProvider.get()?.lifecycleScope?.launch { checkBidCode() }
    }

    suspend fun checkBidCode() {
        val bid = try {
            bidRepository.sdkDataSource.createBid(purchaseRepository.purchaseDataSource.getPurchase())
        } catch (e: HttpException) {
            if (e.code() == 409) {
                router.newRootScreen(screens.bidAlreadyCreatedScreen())
            } else {
                errorCoordinator().showScreen("bid_screen", TcbException(e.code(), null, e.message(), e.message, TcbErrorType.SERVER_ERROR))
            }
            return
        } catch (e: IOException) {
            errorCoordinator().showScreen("bid_screen")
            return
        }
        bidRepository.bidState.bidId = bid.id
        router.newRootScreen(screens.bidScreen(bid.link))
    }

    suspend fun onBidParamsReceived(bidParams: String) {
        val status = runCatching { bidRepository.sdkDataSource.parseBidParams(bidParams) }.getOrNull()
        bidRepository.bidState.bidStatusValue = status
        if (status?.stage == BidStage.PAID) {
            errorCoordinator().finishWithSuccess()
        } else {
            errorCoordinator().showScreen("bid_screen")
        }
    }
}
