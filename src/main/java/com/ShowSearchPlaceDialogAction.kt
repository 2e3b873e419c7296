/*
 * Wraps a SearchPlaceDialog for the activity and place as an ObservableCreate source and
 * subscribes on SchedulerType.IO with no handlers.
 */
package com

import id.loc.caller.db.entity.PlaceEntity
import id.loc.caller.ui.activity.SearchPlaceActivity
import io.reactivex.internal.operators.observable.ObservableCreate as CallableTask

class ShowSearchPlaceDialogAction(val activity: SearchPlaceActivity, val place: PlaceEntity) : () -> Unit {
    override fun invoke() {
        CallableTask(SearchPlaceDialog(activity, place)).subscribeOn(SchedulerType.IO).subscribe()
    }
}
