package com

import id.loc.caller.ui.activity.SearchPlaceActivity

class ShowSearchPlaceDialogAction(val activity: SearchPlaceActivity) : () -> Unit {
    override fun invoke() {
        // The dialog task runs on the default scheduler, and its result is not observed.
        CallableTask(SearchPlaceDialog(activity)).subscribeOn(TaskSchedulers.DEFAULT).subscribe()
    }
}
