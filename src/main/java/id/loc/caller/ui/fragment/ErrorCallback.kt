package id.loc.caller.ui.fragment

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/** A failed colour-group query counts as no groups, so the list still gets its media themes. */
class ErrorCallback(private val callBack: (List<EdgeLightingColorGroup>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = callBack(emptyList())
}
