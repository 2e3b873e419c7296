package id.loc.caller.db.entity

/** One place of the address search's JSON answer (Nominatim's search format). */
class AddressResultBean(val display_name: String?, val lat: Double, val lon: Double, val address: Address?) {
    class Address(val village: String?, val city: String?, val county: String?, val state: String?, val country: String?)
}
