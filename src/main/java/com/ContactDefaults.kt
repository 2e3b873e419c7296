/*
 * Holds the sample callers for theme previews and their large avatar images. The list and the
 * avatar lookup both come from one ordered name-to-image map.
 */
package com

import com.mobile.number.locator.phone.caller.location.R

/** A preset sample caller shown on theme previews. */
class Contact(val name: String)

object ContactDefaults {
    /**
     * A linked map keeps the insertion order, so defaultContacts lists the names in the order
     * written here.
     */
    private val avatars = linkedMapOf(
        "Sameer" to R.mipmap.ic_sameer_big, "Anna" to R.mipmap.ic_anna_big, "Tony" to R.mipmap.ic_tony_big,
        "Abbey" to R.mipmap.ic_abbey_big, "Alice" to R.mipmap.ic_alice_big, "Cathy" to R.mipmap.ic_cathy_big,
        "Doris" to R.mipmap.ic_doris_big, "Julie" to R.mipmap.ic_julie_big
    )
    val defaultContacts = avatars.keys.map { Contact(it) }

    fun defaultContact() = Contact("Julie")

    /**
     * A name not in the map gets Julie's image, which matches defaultContact.
     */
    fun headShotRes(name: String) = avatars[name] ?: R.mipmap.ic_julie_big
}
