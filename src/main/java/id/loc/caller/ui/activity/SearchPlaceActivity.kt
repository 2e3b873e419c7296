/*
 * Runs a place-search screen that shows saved place history from a Room database, sends typed
 * queries to a place-search HTTP endpoint and turns the answers into PlaceEntity rows. Database
 * reads, selects and deletes run on the IO scheduler, and their results come back on the main
 * scheduler. Network replies reach onSuccess through AddressClient.Callback. onSuccess sorts the
 * results by distance from the device's last known position when one is available, then builds
 * display entries and posts them to the UI thread. Picking a place ends in finishWithPlace, which
 * either shows an interstitial first or returns the place as the activity result.
 */
package id.loc.caller.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import com.ClickListener
import com.Analytics
import com.AdPlacements
import com.CallPermissionHelper
import io.reactivex.internal.operators.observable.ObservableCreate as CreateObservable
import com.DistanceComparator
import com.FocusListener
import com.HistoryLoadedConsumer
import com.MainScheduler
import com.HttpRequest
import com.ListCallback
import com.PlaceHistoryDeleteListener
import com.PlaceSelectConsumer
import com.PlaceSelectTask
import com.ResultsListUpdater
import com.RxFunctions
import com.SchedulerType
import com.SearchEditorActionListener
import com.SearchPlaceCallback
import com.AddressClient
import com.AddressRequestListener
import com.DensityUtils
import com.SearchResultsUpdater
import com.ShowSearchPlaceDialogAction
import com.setOnClick
import com.setVisible
import com.google.android.gms.maps.model.LatLng
import com.mobile.number.locator.phone.caller.location.R

import id.loc.caller.adapter.SearchAdapter
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivitySearchPlaceBinding
import id.loc.caller.db.AppDatabase
import id.loc.caller.db.entity.AddressResultBean
import id.loc.caller.db.entity.PlaceEntity

import java.net.URLEncoder
import java.util.Collections

import okhttp3.Request

/**
 * Suppresses the lint warning about ignored Disposable values, because onCreate calls subscribe
 * without keeping what it returns.
 */
@SuppressLint("CheckResult")
class SearchPlaceActivity : BaseActivity(), AddressClient.Callback {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
        ActivitySearchPlaceBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyAdapter: SearchAdapter

    /**
     * The same list instance is handed to the history adapter and read by updateEmptyState, so
     * both see the same rows.
     */
    @JvmField
    val historyList = ArrayList<PlaceEntity>()

    /**
     * Stays null until onSuccess finds a last known location; after that it is reused for every
     * later search, and while it is null the results are not sorted.
     */
    var userLatLng: LatLng? = null

    /**
     * Double-checked locking on the AppDatabase companion makes sure only one Room database named
     * "navigation_db" is built. With the destructive fallbacks, a schema upgrade or downgrade
     * wipes the stored data instead of throwing. The lazy value is the DAO, not the database.
     */
    val database by lazy {
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = Room.databaseBuilder(this, AppDatabase::class.java, "navigation_db")
                        .fallbackToDestructiveMigration()
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                }
            }
        }
        AppDatabase.instance!!.placeDao()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The first listener handles a click on a history row and the second handles its delete
        // button; both receive the clicked item as it.
        historyAdapter = SearchAdapter(historyList, ClickListener {
            Analytics.logEvent("search_page_click", "click_address_history")
            // PlaceSelectTask runs on the IO scheduler for the clicked item, and
            // PlaceSelectConsumer then gets its emission on the main thread.
            CreateObservable(PlaceSelectTask(this, it))
                .subscribeOn(SchedulerType.IO)
                .observeOn(MainScheduler.get())
                .subscribe(PlaceSelectConsumer(this, it), RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE, RxFunctions.onSubscribe)
        }, ClickListener {
            // The delete runs on the IO scheduler with no observeOn or consumer, so nothing on
            // screen reacts to it here.
            CreateObservable(PlaceHistoryDeleteListener(this, it)).subscribeOn(SchedulerType.IO).subscribe()
        })

        findViewById<RecyclerView>(R.id.rv_history).adapter = historyAdapter

        // History is loaded off the main thread and handed to HistoryLoadedConsumer on the main
        // thread.
        CreateObservable(SearchPlaceCallback(this)).subscribeOn(SchedulerType.IO).observeOn(MainScheduler.get())
            .subscribe(HistoryLoadedConsumer(this),
                RxFunctions.ON_ERROR,
                RxFunctions.ON_COMPLETE,
                RxFunctions.onSubscribe)

        findViewById<AppCompatEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptied text restores the hint and hides the search group, the result list and the
            // no-result group. Non-empty text only swaps the hint for the search group and leaves
            // the list and the no-result state as the last results set them.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        findViewById<AppCompatImageView>(R.id.iv_search_hint).setVisible(true)
                        findViewById<Group>(R.id.group_search).setVisible(false)
                        findViewById<RecyclerView>(R.id.rv_search).setVisible(false)
                        findViewById<Group>(R.id.group_no_result).setVisible(false)
                    } else {
                        findViewById<AppCompatImageView>(R.id.iv_search_hint).setVisible(false)
                        findViewById<Group>(R.id.group_search).setVisible(true)
                    }
                }
            }
        })

        findViewById<AppCompatEditText>(R.id.et_search).setOnEditorActionListener(SearchEditorActionListener(this))

        // The Int passed to SearchPlaceClickHandler picks its branch: 1 runs a search, 2 clears
        // the input, 3 asks to clear history and 0 goes back.
        findViewById<AppCompatImageView>(R.id.iv_search).setOnClick(SearchPlaceClickHandler(1, this))

        findViewById<AppCompatImageView>(R.id.iv_search_close).setOnClick(SearchPlaceClickHandler(2, this))

        findViewById<AppCompatTextView>(R.id.tv_clear).setOnClick(SearchPlaceClickHandler(3, this))

        findViewById<AppCompatEditText>(R.id.et_search).setOnFocusChangeListener(FocusListener(this))

        findViewById<AppCompatImageView>(R.id.ivBack).setOnClick(SearchPlaceClickHandler(0, this))
    }

    /**
     * Toggles the clear button and the empty-state group depending on whether historyList has any
     * rows. The analytics display event is logged only when the caller passes isFirst as true.
     */
    fun updateEmptyState(isFirst: Boolean) {
        if (historyList.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.tv_clear).setVisible(false)
            findViewById<Group>(R.id.group_empty).setVisible(true)
            if (isFirst) {
                Analytics.logEvent("search_page_display", "without_history")
            }
        } else {
            findViewById<AppCompatTextView>(R.id.tv_clear).setVisible(true)
            findViewById<Group>(R.id.group_empty).setVisible(false)
            if (isFirst) {
                Analytics.logEvent("search_page_display", "with_history")
            }
        }
    }

    /**
     * A null result is ignored. Otherwise the list is cast without a check, so a non-list value
     * throws ClassCastException here. The raw results go to SearchResultsUpdater before any
     * sorting or conversion.
     */
    override fun onSuccess(results: Any?) {
        if (results == null) return
        val addressResults = results as List<AddressResultBean>
        runOnUiThread(SearchResultsUpdater(addressResults, this))

        // The location is looked up only while no position is cached.
        if (userLatLng == null) {
            val mLocManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var location: Location? = null
            var accuracy = 0f
            // most accurate last known location over all enabled providers
            for (provider in mLocManager.getProviders(true)) {
                // If neither fine nor coarse location permission is granted, the location is
                // cleared and the loop stops, so the results stay unsorted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    location = null
                    break
                }
                val loc = mLocManager.getLastKnownLocation(provider) ?: continue
                // A smaller accuracy value is a tighter radius. For example, a fix with accuracy 8
                // replaces one with accuracy 40, but not the other way round. The first fix found
                // is always taken.
                if (location == null || loc.accuracy < accuracy) {
                    location = loc
                    accuracy = loc.accuracy
                }
            }
            if (location != null) userLatLng = LatLng(location.latitude, location.longitude)
        }
        if (userLatLng != null) Collections.sort(addressResults, DistanceComparator(userLatLng!!))
        val list = ArrayList<PlaceEntity>(addressResults.size)
        for (address in addressResults) {
            var simpleAddress = ""
            val add = address.address
            if (add != null) {
                // Joins the non-empty parts among village, city, county, state and country with ",
                // ". For example, an empty village with city A, state B and country C gives "A, B,
                // C". A null address leaves simpleAddress empty.
                val builder = StringBuilder(if (TextUtils.isEmpty(add.village)) "" else add.village)
                if (!TextUtils.isEmpty(add.city)) {
                    if (!TextUtils.isEmpty(builder)) builder.append(", ")
                    builder.append(add.city)
                }
                if (!TextUtils.isEmpty(add.county)) {
                    if (!TextUtils.isEmpty(builder)) builder.append(", ")
                    builder.append(add.county)
                }
                if (!TextUtils.isEmpty(add.state)) {
                    if (!TextUtils.isEmpty(builder)) builder.append(", ")
                    builder.append(add.state)
                }
                if (!TextUtils.isEmpty(add.country)) {
                    if (!TextUtils.isEmpty(builder)) builder.append(", ")
                    builder.append(add.country)
                }
                simpleAddress = builder.toString()
            }
            // full display name and short address, joined by a separator
            val placeEntity = PlaceEntity(address.display_name + "*+%/" + simpleAddress, address.lat, address.lon)
            list.add(placeEntity)
        }
        // ResultsListUpdater gets its own copy of the converted list.
        runOnUiThread(ResultsListUpdater(this, ArrayList(list)))
    }

    /**
     * Errors are swallowed, so a failed request leaves the screen as it was.
     */
    override fun onError(msg: String) {

    }

    companion object  {
        /**
         * When bit 0 of from is set, the query is read from the search field and the query
         * argument is ignored; the click handler passes 1 for this. The result goes back to
         * activity, because it is set as the AddressClient callback.
         */
        fun search(activity: SearchPlaceActivity, query: String? = null, from: Int = 0) {
            var search = query
            if ((from and 1) != 0) search = activity.findViewById<AppCompatEditText>(R.id.et_search).text.toString()
            Analytics.logEvent("search_page_click", "enter_address_search")
            val searchRequest = AddressClient()
            searchRequest.callback = activity
            val netRequest = HttpRequest()
            netRequest.listener = AddressRequestListener(searchRequest)
            // URL-encodes the query with UTF-8, so "new york" becomes "new+york".
            val encodedSearch = search?.let { URLEncoder.encode(it, "UTF-8") }
            // The server's base address is a setting, "place_search_url", defaulting to the resource.
            val url = DensityUtils.getString(activity, "place_search_url", activity.getString(R.string.place_search_url)) + "search?format=json&q=" + encodedSearch + "&addressdetails=1&limit=20"
            val request = Request.Builder().url(url).build()
            // The response flows through ListCallback and AddressRequestListener to searchRequest, whose callback is
            // this activity's onSuccess/onError.
            HttpRequest.client.newCall(request).enqueue(ListCallback(netRequest))
        }
        /**
         * When the launching intent has isShowInterAd set to true, the interstitial is shown and
         * ShowSearchPlaceDialogAction gets the place. Otherwise the place is returned under "key
         * place" with result code -1, which is Activity.RESULT_OK, and the activity finishes.
         */
        fun finishWithPlace(activity: SearchPlaceActivity, placeEntity: PlaceEntity) {
            if (activity.intent.getBooleanExtra("isShowInterAd", false)) {
                CallPermissionHelper.showInterstitialAd(activity.activity!!, AdPlacements.INTERSTITIAL, ShowSearchPlaceDialogAction(activity, placeEntity))
            } else {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("key place", placeEntity)
                intent.putExtras(bundle)
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }
}
