/*
 * Holds a fixed catalog of classified-ad site areas and turns an area name into a search URL for
 * that area. Two static tables are filled once, when the class is first initialized.
 * cities2urlHash maps a lowercase area name to a host URL, which may carry one path segment for a
 * sub area, and stateCity lists (label, area name) pairs in display order. getCountries builds a
 * sorted list of distinct labels from stateCity, and getCities returns the area names filed under
 * one label. getCitySearchUrl takes such a name back to cities2urlHash to build the search
 * address. The round trip works because the CLCountryCity constructor raises only the first letter
 * of a name and getCitySearchUrl lowercases the whole name before the lookup, so both tables must
 * spell each area the same way in lowercase.
 */
package com.drareren.coreFile;

import com.drareren.model.CountryNamesData;
import com.drareren.roomDatabase.model.CityInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Has no instance state, because every member is static. The two static blocks run on first use in
 * textual order, so cities2urlHash is complete before stateCity is built. JVM class initialization
 * finishes both blocks before any static method here can run, so getCountries, getCities and
 * getCitySearchUrl always see full tables. The tables are public and mutable, so any later put,
 * add or setter call changes what those methods return for the rest of the process.
 */
public class CLLocations {

    /**
     * Maps a lowercase area name to its site URL. A root area is a bare host, and a sub area adds
     * a single path segment for its area code. Keys must stay lowercase and match the names in
     * stateCity exactly, including punctuation and entities such as "&amp;". The capacity of 113
     * is only a starting size; the table grows as entries are added.
     */
    public static final Hashtable<String, String> cities2urlHash = new Hashtable<>(113);
    static {
        cities2urlHash.put("auburn", "https://auburn.craigslist.org");
        // The key and the host label need not match, because the lookup goes only by key and the
        // URL is used as written. The key "birmingham / west mids" further down is a separate
        // entry, so the two do not collide. If two puts used the same key, the later one would
        // replace the earlier URL without any warning, because Hashtable.put overwrites.
        cities2urlHash.put("birmingham", "https://bham.craigslist.org");
        cities2urlHash.put("dothan", "https://dothan.craigslist.org");
        // Keys keep their spaces, slashes and hyphens. A caller passing "Florence / Muscle Shoals"
        // gets a match, because only case is folded. Passing "florence/muscle shoals" without the
        // spaces makes get return null, and getCitySearchUrl then fails at the split.
        cities2urlHash.put("florence / muscle shoals", "https://shoals.craigslist.org");
        cities2urlHash.put("gadsden-anniston", "https://gadsden.craigslist.org");
        cities2urlHash.put("huntsville / decatur", "https://huntsville.craigslist.org");
        cities2urlHash.put("mobile", "https://mobile.craigslist.org");
        cities2urlHash.put("montgomery", "https://montgomery.craigslist.org");
        cities2urlHash.put("tuscaloosa", "https://tuscaloosa.craigslist.org");

        // Entries are written grouped by state or country, but that grouping exists only in
        // stateCity. Hashtable keeps no insertion order, so iterating this table would not follow
        // the listing. Code that needs the grouping or the order must read stateCity instead.
        cities2urlHash.put("anchorage / mat-su", "https://anchorage.craigslist.org");
        cities2urlHash.put("fairbanks", "https://fairbanks.craigslist.org");
        cities2urlHash.put("kenai peninsula", "https://kenai.craigslist.org");
        cities2urlHash.put("southeast alaska", "https://juneau.craigslist.org");
        cities2urlHash.put("flagstaff / sedona", "https://flagstaff.craigslist.org");
        cities2urlHash.put("mohave county", "https://mohave.craigslist.org");
        cities2urlHash.put("phoenix", "https://phoenix.craigslist.org");
        //sub areas
        cities2urlHash.put("phoenix - central/south phx", "https://phoenix.craigslist.org/cph");
        cities2urlHash.put("phoenix - east valley", "https://phoenix.craigslist.org/evl");
        cities2urlHash.put("phoenix - phx north", "https://phoenix.craigslist.org/nph");
        cities2urlHash.put("phoenix - west valley", "https://phoenix.craigslist.org/wvl");

        cities2urlHash.put("prescott", "https://prescott.craigslist.org");
        cities2urlHash.put("show low", "https://showlow.craigslist.org");
        cities2urlHash.put("sierra vista", "https://sierravista.craigslist.org");
        cities2urlHash.put("tucson", "https://tucson.craigslist.org");
        cities2urlHash.put("yuma", "https://yuma.craigslist.org");
        // The suffix keeps names that would otherwise be equal apart: "fayetteville nc" is its own
        // key with its own host further down. Without the suffixes the two puts would share one
        // key, the later URL would win, and the earlier area would search the other site.
        cities2urlHash.put("fayetteville ar", "https://fayar.craigslist.org");
        cities2urlHash.put("fort smith", "https://fortsmith.craigslist.org");
        cities2urlHash.put("jonesboro", "https://jonesboro.craigslist.org");
        cities2urlHash.put("little rock", "https://littlerock.craigslist.org");
        cities2urlHash.put("texarkana", "https://texarkana.craigslist.org");
        cities2urlHash.put("bakersfield", "https://bakersfield.craigslist.org");
        cities2urlHash.put("chico", "https://chico.craigslist.org");
        cities2urlHash.put("fresno / madera", "https://fresno.craigslist.org");
        cities2urlHash.put("gold country", "https://goldcountry.craigslist.org");
        cities2urlHash.put("hanford-corcoran", "https://hanford.craigslist.org");
        cities2urlHash.put("humboldt county", "https://humboldt.craigslist.org");
        cities2urlHash.put("imperial county", "https://imperial.craigslist.org");
        cities2urlHash.put("inland empire", "https://inlandempire.craigslist.org");
        // Root of another sub area group, and as with phoenix its sub areas reuse this host. In
        // stateCity these names are added straight after it under the same label. So
        // getCities("California") returns "Los angeles" followed by its six sub areas, in the
        // order listed here.
        cities2urlHash.put("los angeles", "https://losangeles.craigslist.org");
        //sub areas
        cities2urlHash.put("los angeles - westside-southbay", "https://losangeles.craigslist.org/wst");
        cities2urlHash.put("los angeles - sf valley", "https://losangeles.craigslist.org/sfv");
        cities2urlHash.put("los angeles - central la", "https://losangeles.craigslist.org/lac");
        cities2urlHash.put("los angeles - san gabriel valley", "https://losangeles.craigslist.org/sgv");
        cities2urlHash.put("los angeles - long beach / 562", "https://losangeles.craigslist.org/lgb");
        cities2urlHash.put("los angeles - antelope valley", "https://losangeles.craigslist.org/ant");

        cities2urlHash.put("mendocino county", "https://mendocino.craigslist.org");
        cities2urlHash.put("merced", "https://merced.craigslist.org");
        cities2urlHash.put("modesto", "https://modesto.craigslist.org");
        cities2urlHash.put("monterey bay", "https://monterey.craigslist.org");
        cities2urlHash.put("orange county", "https://orangecounty.craigslist.org");
        cities2urlHash.put("palm springs", "https://palmsprings.craigslist.org");
        cities2urlHash.put("redding", "https://redding.craigslist.org");
        cities2urlHash.put("sacramento", "https://sacramento.craigslist.org");
        cities2urlHash.put("san diego", "https://sandiego.craigslist.org");
        //sub areas
        cities2urlHash.put("san diego - city of sd", "https://sandiego.craigslist.org/csd");
        cities2urlHash.put("san diego - north san diego county", "https://sandiego.craigslist.org/nsd");
        cities2urlHash.put("san diego - east san diego county", "https://sandiego.craigslist.org/esd");
        cities2urlHash.put("san diego - south san diego county", "https://sandiego.craigslist.org/ssd");

        // The root key here is "san francisco bay area", while its sub area keys begin with "san
        // francisco - ", so the sub names do not start with the root name. Nothing depends on that
        // prefix, because each key is looked up whole. What ties root and sub areas together is
        // the shared host "sfbay.craigslist.org" in their URLs.
        cities2urlHash.put("san francisco bay area", "https://sfbay.craigslist.org");
        //sub areas
        cities2urlHash.put("san francisco - city of sf", "https://sfbay.craigslist.org/sfc");
        cities2urlHash.put("san francisco - south bay", "https://sfbay.craigslist.org/sby");
        cities2urlHash.put("san francisco - east bay", "https://sfbay.craigslist.org/eby");
        cities2urlHash.put("san francisco - peninsula", "https://sfbay.craigslist.org/pen");
        cities2urlHash.put("san francisco - north bay", "https://sfbay.craigslist.org/nby");
        cities2urlHash.put("san francisco - santa cruz", "https://sfbay.craigslist.org/scz");

        cities2urlHash.put("san luis obispo", "https://slo.craigslist.org");
        cities2urlHash.put("santa barbara", "https://santabarbara.craigslist.org");
        cities2urlHash.put("santa maria", "https://santamaria.craigslist.org");
        cities2urlHash.put("siskiyou county", "https://siskiyou.craigslist.org");
        cities2urlHash.put("stockton", "https://stockton.craigslist.org");
        cities2urlHash.put("susanville", "https://susanville.craigslist.org");
        cities2urlHash.put("ventura county", "https://ventura.craigslist.org");
        cities2urlHash.put("visalia-tulare", "https://visalia.craigslist.org");
        cities2urlHash.put("yuba-sutter", "https://yubasutter.craigslist.org");
        cities2urlHash.put("boulder", "https://boulder.craigslist.org");
        cities2urlHash.put("colorado springs", "https://cosprings.craigslist.org");
        cities2urlHash.put("denver", "https://denver.craigslist.org");
        cities2urlHash.put("eastern co", "https://eastco.craigslist.org");
        cities2urlHash.put("fort collins / north co", "https://fortcollins.craigslist.org");
        cities2urlHash.put("high rockies", "https://rockies.craigslist.org");
        cities2urlHash.put("pueblo", "https://pueblo.craigslist.org");
        cities2urlHash.put("western slope", "https://westslope.craigslist.org");
        cities2urlHash.put("eastern ct", "https://newlondon.craigslist.org");
        cities2urlHash.put("hartford", "https://hartford.craigslist.org");
        cities2urlHash.put("new haven", "https://newhaven.craigslist.org");
        cities2urlHash.put("northwest ct", "https://nwct.craigslist.org");
        cities2urlHash.put("delaware", "https://delaware.craigslist.org");
        // The area name "washington" is filed in stateCity under the label "District of Columbia".
        // "Washington" is also a separate label with its own areas, such as "bellingham". Labels
        // are matched only by getCities against the country field, and area names are matched only
        // here, so the two uses of the same word do not interfere.
        cities2urlHash.put("washington", "https://washingtondc.craigslist.org");
        //sub areas
        cities2urlHash.put("washington - district of columbia", "https://washingtondc.craigslist.org/doc");
        cities2urlHash.put("washington - northern virginia", "https://washingtondc.craigslist.org/nva");
        cities2urlHash.put("washington - maryland", "https://washingtondc.craigslist.org/mld");

        cities2urlHash.put("daytona beach", "https://daytona.craigslist.org");
        cities2urlHash.put("florida keys", "https://keys.craigslist.org");
        cities2urlHash.put("fort lauderdale", "https://fortlauderdale.craigslist.org");
        cities2urlHash.put("ft myers / sw florida", "https://fortmyers.craigslist.org");
        cities2urlHash.put("gainesville", "https://gainesville.craigslist.org");
        cities2urlHash.put("heartland florida", "https://cfl.craigslist.org");
        cities2urlHash.put("jacksonville fl", "https://jacksonville.craigslist.org");
        cities2urlHash.put("lakeland", "https://lakeland.craigslist.org");
        cities2urlHash.put("north central fl", "https://lakecity.craigslist.org");
        cities2urlHash.put("ocala", "https://ocala.craigslist.org");
        cities2urlHash.put("okaloosa / walton", "https://okaloosa.craigslist.org");
        cities2urlHash.put("orlando", "https://orlando.craigslist.org");
        cities2urlHash.put("panama city", "https://panamacity.craigslist.org");
        cities2urlHash.put("pensacola", "https://pensacola.craigslist.org");
        cities2urlHash.put("sarasota-bradenton", "https://sarasota.craigslist.org");
        // A root whose key, "south florida", shares no word with its host label. Its sub areas
        // below use keys with no "south florida - " prefix, so their names do not show that they
        // are sub areas. In getCitySearchUrl, only the number of "/" separated parts in the value,
        // three or four, makes the difference.
        cities2urlHash.put("south florida", "https://miami.craigslist.org");
        //sub areas
        cities2urlHash.put("miami / dade county", "https://miami.craigslist.org/mdc");
        cities2urlHash.put("broward county", "https://miami.craigslist.org/brw");
        cities2urlHash.put("palm beach county", "https://miami.craigslist.org/pbc");

        cities2urlHash.put("space coast", "https://spacecoast.craigslist.org");
        cities2urlHash.put("st augustine", "https://staugustine.craigslist.org");
        cities2urlHash.put("tallahassee", "https://tallahassee.craigslist.org");
        cities2urlHash.put("tampa bay area", "https://tampa.craigslist.org");
        //sub areas
        cities2urlHash.put("tampa bay - hernando co", "https://tampa.craigslist.org/hdo");
        cities2urlHash.put("tampa bay - hillsborough co", "https://tampa.craigslist.org/hil");
        cities2urlHash.put("tampa bay - pasco co", "https://tampa.craigslist.org/psc");
        cities2urlHash.put("tampa bay - pinellas co", "https://tampa.craigslist.org/pnl");

        cities2urlHash.put("treasure coast", "https://treasure.craigslist.org");
        cities2urlHash.put("west palm beach", "https://westpalmbeach.craigslist.org");
        cities2urlHash.put("albany ga", "https://albanyga.craigslist.org");
        cities2urlHash.put("athens ga", "https://athensga.craigslist.org");
        cities2urlHash.put("atlanta", "https://atlanta.craigslist.org");
        //sub areas
        cities2urlHash.put("atlanta - city of atlanta", "https://atlanta.craigslist.org/atl");
        cities2urlHash.put("atlanta - otp north", "https://atlanta.craigslist.org/nat");
        cities2urlHash.put("atlanta - otp east", "https://atlanta.craigslist.org/eat");
        cities2urlHash.put("atlanta - otp south", "https://atlanta.craigslist.org/sat");
        cities2urlHash.put("atlanta - otp west", "https://atlanta.craigslist.org/wat");

        cities2urlHash.put("augusta", "https://augusta.craigslist.org");
        cities2urlHash.put("brunswick", "https://brunswick.craigslist.org");
        cities2urlHash.put("columbus ga", "https://columbusga.craigslist.org");
        cities2urlHash.put("macon / warner robins", "https://macon.craigslist.org");
        cities2urlHash.put("northwest ga", "https://nwga.craigslist.org");
        cities2urlHash.put("savannah / hinesville", "https://savannah.craigslist.org");
        cities2urlHash.put("statesboro", "https://statesboro.craigslist.org");
        cities2urlHash.put("valdosta", "https://valdosta.craigslist.org");
        cities2urlHash.put("hawaii", "https://honolulu.craigslist.org");
        //sub areas
        cities2urlHash.put("hawaii - oahu", "https://honolulu.craigslist.org/oah");
        cities2urlHash.put("hawaii - big island", "https://honolulu.craigslist.org/big");
        cities2urlHash.put("hawaii - maui", "https://honolulu.craigslist.org/mau");
        cities2urlHash.put("hawaii - kauai", "https://honolulu.craigslist.org/kau");
        cities2urlHash.put("hawaii - molokai", "https://honolulu.craigslist.org/mol");

        cities2urlHash.put("boise", "https://boise.craigslist.org");
        cities2urlHash.put("east idaho", "https://eastidaho.craigslist.org");
        cities2urlHash.put("lewiston / clarkston", "https://lewiston.craigslist.org");
        cities2urlHash.put("twin falls", "https://twinfalls.craigslist.org");
        cities2urlHash.put("bloomington-normal", "https://bn.craigslist.org");
        cities2urlHash.put("champaign urbana", "https://chambana.craigslist.org");
        // Root for the chicago host, and six sub area keys follow. One of them, "chicago -
        // northwest indiana", is filed under "Illinois" in stateCity, because the label there is
        // written per row and not derived from the URL.
        cities2urlHash.put("chicago", "https://chicago.craigslist.org");
        //sub areas
        cities2urlHash.put("chicago - city of chicago", "https://chicago.craigslist.org/chc");
        cities2urlHash.put("chicago - north chicagoland", "https://chicago.craigslist.org/nch");
        cities2urlHash.put("chicago - west chicagoland", "https://chicago.craigslist.org/wcl");
        cities2urlHash.put("chicago - south chicagoland", "https://chicago.craigslist.org/sox");
        cities2urlHash.put("chicago - northwest indiana", "https://chicago.craigslist.org/nwi");
        cities2urlHash.put("chicago - northwest suburbs", "https://chicago.craigslist.org/nwc");

        // Keys are matched whole and never by substring. "decatur" and "huntsville / decatur" are
        // separate entries with different hosts, and "Decatur" lowercases to this key alone.
        cities2urlHash.put("decatur", "https://decatur.craigslist.org");
        cities2urlHash.put("la salle co", "https://lasalle.craigslist.org");
        cities2urlHash.put("mattoon-charleston", "https://mattoon.craigslist.org");
        cities2urlHash.put("peoria", "https://peoria.craigslist.org");
        cities2urlHash.put("rockford", "https://rockford.craigslist.org");
        cities2urlHash.put("southern illinois", "https://carbondale.craigslist.org");
        cities2urlHash.put("springfield il", "https://springfieldil.craigslist.org");
        cities2urlHash.put("western il", "https://quincy.craigslist.org");
        // Another pair of whole keys: "bloomington", filed under Indiana, and
        // "bloomington-normal", filed under Illinois, lead to different hosts. A lookup of one
        // never returns the other.
        cities2urlHash.put("bloomington", "https://bloomington.craigslist.org");
        cities2urlHash.put("evansville", "https://evansville.craigslist.org");
        cities2urlHash.put("fort wayne", "https://fortwayne.craigslist.org");
        cities2urlHash.put("indianapolis", "https://indianapolis.craigslist.org");
        cities2urlHash.put("kokomo", "https://kokomo.craigslist.org");
        cities2urlHash.put("lafayette / west lafayette", "https://tippecanoe.craigslist.org");
        cities2urlHash.put("muncie / anderson", "https://muncie.craigslist.org");
        cities2urlHash.put("richmond in", "https://richmondin.craigslist.org");
        cities2urlHash.put("south bend / michiana", "https://southbend.craigslist.org");
        cities2urlHash.put("terre haute", "https://terrehaute.craigslist.org");
        cities2urlHash.put("ames", "https://ames.craigslist.org");
        cities2urlHash.put("cedar rapids", "https://cedarrapids.craigslist.org");
        cities2urlHash.put("des moines", "https://desmoines.craigslist.org");
        cities2urlHash.put("dubuque", "https://dubuque.craigslist.org");
        cities2urlHash.put("fort dodge", "https://fortdodge.craigslist.org");
        cities2urlHash.put("iowa city", "https://iowacity.craigslist.org");
        cities2urlHash.put("mason city", "https://masoncity.craigslist.org");
        cities2urlHash.put("quad cities", "https://quadcities.craigslist.org");
        cities2urlHash.put("sioux city", "https://siouxcity.craigslist.org");
        cities2urlHash.put("southeast ia", "https://ottumwa.craigslist.org");
        cities2urlHash.put("waterloo / cedar falls", "https://waterloo.craigslist.org");
        cities2urlHash.put("lawrence", "https://lawrence.craigslist.org");
        cities2urlHash.put("manhattan", "https://ksu.craigslist.org");
        cities2urlHash.put("northwest ks", "https://nwks.craigslist.org");
        cities2urlHash.put("salina", "https://salina.craigslist.org");
        cities2urlHash.put("southeast ks", "https://seks.craigslist.org");
        cities2urlHash.put("southwest ks", "https://swks.craigslist.org");
        cities2urlHash.put("topeka", "https://topeka.craigslist.org");
        cities2urlHash.put("wichita", "https://wichita.craigslist.org");
        cities2urlHash.put("bowling green", "https://bgky.craigslist.org");
        cities2urlHash.put("eastern kentucky", "https://eastky.craigslist.org");
        cities2urlHash.put("lexington", "https://lexington.craigslist.org");
        cities2urlHash.put("louisville", "https://louisville.craigslist.org");
        cities2urlHash.put("owensboro", "https://owensboro.craigslist.org");
        cities2urlHash.put("western ky", "https://westky.craigslist.org");
        cities2urlHash.put("baton rouge", "https://batonrouge.craigslist.org");
        cities2urlHash.put("central louisiana", "https://cenla.craigslist.org");
        cities2urlHash.put("houma", "https://houma.craigslist.org");
        // Louisiana's "lafayette" and Indiana's "lafayette / west lafayette" are separate keys.
        // getCitySearchUrl("Lafayette") reaches the lafayette host, not the tippecanoe one.
        cities2urlHash.put("lafayette", "https://lafayette.craigslist.org");
        cities2urlHash.put("lake charles", "https://lakecharles.craigslist.org");
        cities2urlHash.put("monroe", "https://monroe.craigslist.org");
        cities2urlHash.put("new orleans", "https://neworleans.craigslist.org");
        cities2urlHash.put("shreveport", "https://shreveport.craigslist.org");
        cities2urlHash.put("maine", "https://maine.craigslist.org");
        cities2urlHash.put("annapolis", "https://annapolis.craigslist.org");
        cities2urlHash.put("baltimore", "https://baltimore.craigslist.org");
        cities2urlHash.put("eastern shore", "https://easternshore.craigslist.org"); 
        cities2urlHash.put("frederick", "https://frederick.craigslist.org");
        cities2urlHash.put("southern maryland", "https://smd.craigslist.org");
        cities2urlHash.put("western maryland", "https://westmd.craigslist.org");
        cities2urlHash.put("boston", "https://boston.craigslist.org");
        //sub areas
        cities2urlHash.put("boston - boston/camb/brook", "https://boston.craigslist.org/gbs");
        cities2urlHash.put("boston - northwest/merrimack", "https://boston.craigslist.org/nwb");
        cities2urlHash.put("boston - metro west", "https://boston.craigslist.org/bmw");
        cities2urlHash.put("boston - north shore", "https://boston.craigslist.org/nos");
        cities2urlHash.put("boston - south shore", "https://boston.craigslist.org/sob");

        cities2urlHash.put("cape cod / islands", "https://capecod.craigslist.org");
        cities2urlHash.put("south coast", "https://southcoast.craigslist.org");
        cities2urlHash.put("western massachusetts", "https://westernmass.craigslist.org");
        cities2urlHash.put("worcester / central ma", "https://worcester.craigslist.org");
        cities2urlHash.put("ann arbor", "https://annarbor.craigslist.org");
        cities2urlHash.put("battle creek", "https://battlecreek.craigslist.org");
        cities2urlHash.put("central michigan", "https://centralmich.craigslist.org");
        // The root key includes the word "metro", while its sub area keys begin with "detroit - ".
        // So "detroit" on its own is not a key, and a lookup of it returns null.
        cities2urlHash.put("detroit metro", "https://detroit.craigslist.org");
        //sub areas
        cities2urlHash.put("detroit - macomb county", "https://detroit.craigslist.org/mcb");
        cities2urlHash.put("detroit - wayne county", "https://detroit.craigslist.org/wyn");
        cities2urlHash.put("detroit - oakland county", "https://detroit.craigslist.org/okl");

        cities2urlHash.put("flint", "https://flint.craigslist.org");
        cities2urlHash.put("grand rapids", "https://grandrapids.craigslist.org");
        cities2urlHash.put("holland", "https://holland.craigslist.org");
        cities2urlHash.put("jackson mi", "https://jxn.craigslist.org");
        cities2urlHash.put("kalamazoo", "https://kalamazoo.craigslist.org");
        cities2urlHash.put("lansing", "https://lansing.craigslist.org");
        cities2urlHash.put("monroe mi", "https://monroemi.craigslist.org");
        cities2urlHash.put("muskegon", "https://muskegon.craigslist.org");
        cities2urlHash.put("northern michigan", "https://nmi.craigslist.org");
        cities2urlHash.put("port huron", "https://porthuron.craigslist.org");
        cities2urlHash.put("saginaw-midland-baycity", "https://saginaw.craigslist.org");
        cities2urlHash.put("southwest michigan", "https://swmi.craigslist.org");
        cities2urlHash.put("the thumb", "https://thumb.craigslist.org");
        cities2urlHash.put("upper peninsula", "https://up.craigslist.org");
        cities2urlHash.put("bemidji", "https://bemidji.craigslist.org");
        cities2urlHash.put("brainerd", "https://brainerd.craigslist.org");
        cities2urlHash.put("duluth / superior", "https://duluth.craigslist.org");
        cities2urlHash.put("mankato", "https://mankato.craigslist.org");
        cities2urlHash.put("minneapolis / st paul", "https://minneapolis.craigslist.org");
        cities2urlHash.put("rochester mn", "https://rmn.craigslist.org");
        cities2urlHash.put("southwest mn", "https://marshall.craigslist.org");
        cities2urlHash.put("st cloud", "https://stcloud.craigslist.org");
        cities2urlHash.put("gulfport / biloxi", "https://gulfport.craigslist.org");
        cities2urlHash.put("hattiesburg", "https://hattiesburg.craigslist.org");
        // The "jackson" areas are kept apart by suffix. "jackson mi", "jackson ms" and "jackson
        // tn" are distinct keys with distinct hosts, and a bare "jackson" is not a key.
        cities2urlHash.put("jackson ms", "https://jackson.craigslist.org");
        cities2urlHash.put("meridian", "https://meridian.craigslist.org");
        cities2urlHash.put("north mississippi", "https://northmiss.craigslist.org");
        cities2urlHash.put("southwest ms", "https://natchez.craigslist.org");
        cities2urlHash.put("columbia / jeff city", "https://columbiamo.craigslist.org");
        cities2urlHash.put("joplin", "https://joplin.craigslist.org");
        cities2urlHash.put("kansas city", "https://kansascity.craigslist.org");
        cities2urlHash.put("kirksville", "https://kirksville.craigslist.org");
        cities2urlHash.put("lake of the ozarks", "https://loz.craigslist.org");
        cities2urlHash.put("southeast missouri", "https://semo.craigslist.org");
        cities2urlHash.put("springfield mo", "https://springfield.craigslist.org");
        cities2urlHash.put("st joseph", "https://stjoseph.craigslist.org");
        cities2urlHash.put("st louis", "https://stlouis.craigslist.org");
        cities2urlHash.put("billings", "https://billings.craigslist.org");
        cities2urlHash.put("bozeman", "https://bozeman.craigslist.org");
        cities2urlHash.put("butte", "https://butte.craigslist.org");
        cities2urlHash.put("great falls", "https://greatfalls.craigslist.org");
        cities2urlHash.put("helena", "https://helena.craigslist.org");
        cities2urlHash.put("kalispell", "https://kalispell.craigslist.org");
        cities2urlHash.put("missoula", "https://missoula.craigslist.org");
        cities2urlHash.put("eastern montana", "https://montana.craigslist.org");
        cities2urlHash.put("grand island", "https://grandisland.craigslist.org");
        cities2urlHash.put("lincoln", "https://lincoln.craigslist.org");
        cities2urlHash.put("north platte", "https://northplatte.craigslist.org");
        cities2urlHash.put("omaha / council bluffs", "https://omaha.craigslist.org");
        cities2urlHash.put("scottsbluff / panhandle", "https://scottsbluff.craigslist.org");
        cities2urlHash.put("elko", "https://elko.craigslist.org");
        cities2urlHash.put("las vegas", "https://lasvegas.craigslist.org");
        cities2urlHash.put("reno / tahoe", "https://reno.craigslist.org");
        cities2urlHash.put("new hampshire", "https://nh.craigslist.org");
        cities2urlHash.put("central nj", "https://cnj.craigslist.org");
        cities2urlHash.put("jersey shore", "https://jerseyshore.craigslist.org");
        cities2urlHash.put("north jersey", "https://newjersey.craigslist.org");
        cities2urlHash.put("south jersey", "https://southjersey.craigslist.org");
        cities2urlHash.put("albuquerque", "https://albuquerque.craigslist.org");
        cities2urlHash.put("clovis / portales", "https://clovis.craigslist.org");
        cities2urlHash.put("farmington", "https://farmington.craigslist.org");
        cities2urlHash.put("las cruces", "https://lascruces.craigslist.org");
        cities2urlHash.put("roswell / carlsbad", "https://roswell.craigslist.org");
        cities2urlHash.put("santa fe / taos", "https://santafe.craigslist.org");
        cities2urlHash.put("albany", "https://albany.craigslist.org");
        cities2urlHash.put("binghamton", "https://binghamton.craigslist.org");
        cities2urlHash.put("buffalo", "https://buffalo.craigslist.org");
        cities2urlHash.put("catskills", "https://catskills.craigslist.org");
        cities2urlHash.put("chautauqua", "https://chautauqua.craigslist.org");
        cities2urlHash.put("elmira-corning", "https://elmira.craigslist.org");
        cities2urlHash.put("finger lakes", "https://fingerlakes.craigslist.org");
        cities2urlHash.put("glens falls", "https://glensfalls.craigslist.org");
        cities2urlHash.put("hudson valley", "https://hudsonvalley.craigslist.org");
        cities2urlHash.put("ithaca", "https://ithaca.craigslist.org");
        cities2urlHash.put("long island", "https://longisland.craigslist.org");
        cities2urlHash.put("new york city", "https://newyork.craigslist.org");
        //sub areas
        cities2urlHash.put("new york city - manhattan", "https://newyork.craigslist.org/mnh");
        cities2urlHash.put("new york city - brooklyn", "https://newyork.craigslist.org/brk");
        cities2urlHash.put("new york city - queens", "https://newyork.craigslist.org/que");
        cities2urlHash.put("new york city - bronx", "https://newyork.craigslist.org/brx");
        cities2urlHash.put("new york city - staten island", "https://newyork.craigslist.org/stn");
        cities2urlHash.put("new york city - new jersey", "https://newyork.craigslist.org/jsy");
        cities2urlHash.put("new york city - long island", "https://newyork.craigslist.org/lgi");
        cities2urlHash.put("new york city - westchester", "https://newyork.craigslist.org/wch");
        cities2urlHash.put("new york city - fairfield", "https://newyork.craigslist.org/fct");

        cities2urlHash.put("oneonta", "https://oneonta.craigslist.org");
        cities2urlHash.put("plattsburgh-adirondacks", "https://plattsburgh.craigslist.org");
        cities2urlHash.put("potsdam-canton-massena", "https://potsdam.craigslist.org");
        cities2urlHash.put("rochester", "https://rochester.craigslist.org");
        cities2urlHash.put("syracuse", "https://syracuse.craigslist.org");
        cities2urlHash.put("twin tiers ny/pa", "https://twintiers.craigslist.org");
        cities2urlHash.put("utica-rome-oneida", "https://utica.craigslist.org");
        cities2urlHash.put("watertown", "https://watertown.craigslist.org");
        cities2urlHash.put("asheville", "https://asheville.craigslist.org");
        cities2urlHash.put("boone", "https://boone.craigslist.org");
        cities2urlHash.put("charlotte", "https://charlotte.craigslist.org");
        cities2urlHash.put("eastern nc", "https://eastnc.craigslist.org");
        cities2urlHash.put("fayetteville nc", "https://fayetteville.craigslist.org");
        cities2urlHash.put("greensboro", "https://greensboro.craigslist.org");
        cities2urlHash.put("hickory / lenoir", "https://hickory.craigslist.org");
        cities2urlHash.put("jacksonville nc", "https://onslow.craigslist.org");
        cities2urlHash.put("outer banks", "https://outerbanks.craigslist.org");
        cities2urlHash.put("raleigh / durham / ch", "https://raleigh.craigslist.org");
        cities2urlHash.put("wilmington", "https://wilmington.craigslist.org");
        cities2urlHash.put("winston-salem", "https://winstonsalem.craigslist.org");
        cities2urlHash.put("bismarck", "https://bismarck.craigslist.org");
        cities2urlHash.put("fargo / moorhead", "https://fargo.craigslist.org");
        cities2urlHash.put("grand forks", "https://grandforks.craigslist.org");
        cities2urlHash.put("north dakota", "https://nd.craigslist.org");
        cities2urlHash.put("akron / canton", "https://akroncanton.craigslist.org");
        cities2urlHash.put("ashtabula", "https://ashtabula.craigslist.org");
        cities2urlHash.put("athens oh", "https://athensohio.craigslist.org");
        cities2urlHash.put("chillicothe", "https://chillicothe.craigslist.org");
        cities2urlHash.put("cincinnati", "https://cincinnati.craigslist.org");
        cities2urlHash.put("cleveland", "https://cleveland.craigslist.org");
        cities2urlHash.put("columbus", "https://columbus.craigslist.org");
        cities2urlHash.put("dayton / springfield", "https://dayton.craigslist.org");
        cities2urlHash.put("lima / findlay", "https://limaohio.craigslist.org");
        cities2urlHash.put("mansfield", "https://mansfield.craigslist.org");
        cities2urlHash.put("sandusky", "https://sandusky.craigslist.org");
        cities2urlHash.put("toledo", "https://toledo.craigslist.org");
        cities2urlHash.put("tuscarawas co", "https://tuscarawas.craigslist.org");
        cities2urlHash.put("youngstown", "https://youngstown.craigslist.org");
        cities2urlHash.put("zanesville / cambridge", "https://zanesville.craigslist.org");
        cities2urlHash.put("lawton", "https://lawton.craigslist.org");
        cities2urlHash.put("northwest ok", "https://enid.craigslist.org");
        cities2urlHash.put("oklahoma city", "https://oklahomacity.craigslist.org");
        cities2urlHash.put("stillwater", "https://stillwater.craigslist.org");
        cities2urlHash.put("tulsa", "https://tulsa.craigslist.org");
        cities2urlHash.put("bend", "https://bend.craigslist.org");
        cities2urlHash.put("corvallis/albany", "https://corvallis.craigslist.org");
        cities2urlHash.put("east oregon", "https://eastoregon.craigslist.org");
        cities2urlHash.put("eugene", "https://eugene.craigslist.org");
        cities2urlHash.put("klamath falls", "https://klamath.craigslist.org");
        cities2urlHash.put("medford-ashland", "https://medford.craigslist.org");
        cities2urlHash.put("oregon coast", "https://oregoncoast.craigslist.org");
        cities2urlHash.put("portland", "https://portland.craigslist.org");
        //sub areas
        cities2urlHash.put("portland - multnomah county", "https://portland.craigslist.org/mlt");
        cities2urlHash.put("portland - washington county", "https://portland.craigslist.org/wsc");
        cities2urlHash.put("portland - clark/cowlitz wa", "https://portland.craigslist.org/clk");
        cities2urlHash.put("portland - clackamas county", "https://portland.craigslist.org/clc");
        cities2urlHash.put("portland - north coast", "https://portland.craigslist.org/nco");
        cities2urlHash.put("portland - yamhill county", "https://portland.craigslist.org/yam");
        cities2urlHash.put("portland - columbia gorge", "https://portland.craigslist.org/grg");

        cities2urlHash.put("roseburg", "https://roseburg.craigslist.org");
        cities2urlHash.put("salem", "https://salem.craigslist.org");
        cities2urlHash.put("altoona-johnstown", "https://altoona.craigslist.org");
        cities2urlHash.put("cumberland valley", "https://chambersburg.craigslist.org");
        cities2urlHash.put("erie", "https://erie.craigslist.org");
        cities2urlHash.put("harrisburg", "https://harrisburg.craigslist.org");
        cities2urlHash.put("lancaster", "https://lancaster.craigslist.org");
        cities2urlHash.put("lehigh valley", "https://allentown.craigslist.org");
        cities2urlHash.put("meadville", "https://meadville.craigslist.org");
        cities2urlHash.put("philadelphia", "https://philadelphia.craigslist.org");
        cities2urlHash.put("pittsburgh", "https://pittsburgh.craigslist.org");
        cities2urlHash.put("poconos", "https://poconos.craigslist.org");
        cities2urlHash.put("reading", "https://reading.craigslist.org");
        cities2urlHash.put("scranton / wilkes-barre", "https://scranton.craigslist.org");
        cities2urlHash.put("state college", "https://pennstate.craigslist.org");
        cities2urlHash.put("williamsport", "https://williamsport.craigslist.org");
        cities2urlHash.put("york", "https://york.craigslist.org");
        cities2urlHash.put("rhode island", "https://providence.craigslist.org");
        cities2urlHash.put("charleston sc", "https://charleston.craigslist.org");
        cities2urlHash.put("columbia", "https://columbia.craigslist.org");
        cities2urlHash.put("florence", "https://florencesc.craigslist.org");
        cities2urlHash.put("greenville / upstate", "https://greenville.craigslist.org");
        cities2urlHash.put("hilton head", "https://hiltonhead.craigslist.org");
        cities2urlHash.put("myrtle beach", "https://myrtlebeach.craigslist.org");
        cities2urlHash.put("northeast sd", "https://nesd.craigslist.org");
        cities2urlHash.put("pierre / central sd", "https://csd.craigslist.org");
        cities2urlHash.put("rapid city / west sd", "https://rapidcity.craigslist.org");
        cities2urlHash.put("sioux falls / se sd", "https://siouxfalls.craigslist.org");
        cities2urlHash.put("south dakota", "https://sd.craigslist.org");
        cities2urlHash.put("chattanooga", "https://chattanooga.craigslist.org");
        cities2urlHash.put("clarksville", "https://clarksville.craigslist.org");
        cities2urlHash.put("cookeville", "https://cookeville.craigslist.org");
        cities2urlHash.put("jackson tn", "https://jacksontn.craigslist.org");
        cities2urlHash.put("knoxville", "https://knoxville.craigslist.org");
        cities2urlHash.put("memphis", "https://memphis.craigslist.org");
        cities2urlHash.put("nashville", "https://nashville.craigslist.org");
        cities2urlHash.put("tri-cities", "https://tricities.craigslist.org");
        cities2urlHash.put("abilene", "https://abilene.craigslist.org");
        cities2urlHash.put("amarillo", "https://amarillo.craigslist.org");
        cities2urlHash.put("austin", "https://austin.craigslist.org");
        cities2urlHash.put("beaumont / port arthur", "https://beaumont.craigslist.org");
        cities2urlHash.put("brownsville", "https://brownsville.craigslist.org");
        cities2urlHash.put("college station", "https://collegestation.craigslist.org");
        cities2urlHash.put("corpus christi", "https://corpuschristi.craigslist.org");
        cities2urlHash.put("dallas / fort worth - all", "https://dallas.craigslist.org");
        //sub areas
        cities2urlHash.put("dallas", "https://dallas.craigslist.org/dal");
        cities2urlHash.put("dallas - fort worth", "https://dallas.craigslist.org/ftw");
        cities2urlHash.put("dallas - mid cities", "https://dallas.craigslist.org/mdf");
        cities2urlHash.put("dallas - north dfw", "https://dallas.craigslist.org/ndf");
        cities2urlHash.put("dallas - south dfw", "https://dallas.craigslist.org/sdf");

        cities2urlHash.put("deep east texas", "https://nacogdoches.craigslist.org");
        cities2urlHash.put("del rio / eagle pass", "https://delrio.craigslist.org");
        cities2urlHash.put("el paso", "https://elpaso.craigslist.org");
        cities2urlHash.put("galveston", "https://galveston.craigslist.org");
        cities2urlHash.put("houston", "https://houston.craigslist.org");
        cities2urlHash.put("killeen / temple / ft hood", "https://killeen.craigslist.org");
        cities2urlHash.put("laredo", "https://laredo.craigslist.org");
        cities2urlHash.put("lubbock", "https://lubbock.craigslist.org");
        cities2urlHash.put("mcallen / edinburg", "https://mcallen.craigslist.org");
        cities2urlHash.put("odessa / midland", "https://odessa.craigslist.org");
        cities2urlHash.put("san angelo", "https://sanangelo.craigslist.org");
        cities2urlHash.put("san antonio", "https://sanantonio.craigslist.org");
        cities2urlHash.put("san marcos", "https://sanmarcos.craigslist.org");
        cities2urlHash.put("southwest tx", "https://bigbend.craigslist.org");
        cities2urlHash.put("texoma", "https://texoma.craigslist.org");
        cities2urlHash.put("tyler / east tx", "https://easttexas.craigslist.org");
        cities2urlHash.put("victoria tx", "https://victoriatx.craigslist.org");
        cities2urlHash.put("waco", "https://waco.craigslist.org");
        cities2urlHash.put("wichita falls", "https://wichitafalls.craigslist.org");
        cities2urlHash.put("logan", "https://logan.craigslist.org");
        cities2urlHash.put("ogden-clearfield", "https://ogden.craigslist.org");
        cities2urlHash.put("provo / orem", "https://provo.craigslist.org");
        cities2urlHash.put("salt lake city", "https://saltlakecity.craigslist.org");
        cities2urlHash.put("st george", "https://stgeorge.craigslist.org");
        cities2urlHash.put("vermont", "https://burlington.craigslist.org");
        cities2urlHash.put("charlottesville", "https://charlottesville.craigslist.org");
        cities2urlHash.put("danville", "https://danville.craigslist.org");
        cities2urlHash.put("fredericksburg", "https://fredericksburg.craigslist.org");
        cities2urlHash.put("hampton roads", "https://norfolk.craigslist.org");
        cities2urlHash.put("harrisonburg", "https://harrisonburg.craigslist.org");
        cities2urlHash.put("lynchburg", "https://lynchburg.craigslist.org");
        cities2urlHash.put("new river valley", "https://blacksburg.craigslist.org");
        cities2urlHash.put("richmond", "https://richmond.craigslist.org");
        cities2urlHash.put("roanoke", "https://roanoke.craigslist.org");
        cities2urlHash.put("southwest va", "https://swva.craigslist.org");
        cities2urlHash.put("winchester", "https://winchester.craigslist.org");
        cities2urlHash.put("bellingham", "https://bellingham.craigslist.org");
        cities2urlHash.put("kennewick-pasco-richland", "https://kpr.craigslist.org");
        cities2urlHash.put("moses lake", "https://moseslake.craigslist.org");
        cities2urlHash.put("olympic peninsula", "https://olympic.craigslist.org");
        cities2urlHash.put("pullman / moscow", "https://pullman.craigslist.org");
        cities2urlHash.put("seattle-tacoma", "https://seattle.craigslist.org");
        //sub areas
        cities2urlHash.put("seattle", "https://seattle.craigslist.org/see");
        cities2urlHash.put("seattle - eastside", "https://seattle.craigslist.org/est");
        cities2urlHash.put("seattle - snohomish co", "https://seattle.craigslist.org/sno");
        cities2urlHash.put("seattle - kitsap co", "https://seattle.craigslist.org/kit");
        cities2urlHash.put("seattle (tacoma)", "https://seattle.craigslist.org/tac");
        cities2urlHash.put("seattle - olympia", "https://seattle.craigslist.org/oly");
        cities2urlHash.put("seattle - south king", "https://seattle.craigslist.org/skc");

        cities2urlHash.put("skagit / island / sji", "https://skagit.craigslist.org");
        cities2urlHash.put("spokane / coeur d'alene", "https://spokane.craigslist.org");
        cities2urlHash.put("wenatchee", "https://wenatchee.craigslist.org");
        cities2urlHash.put("yakima", "https://yakima.craigslist.org");
        cities2urlHash.put("charleston wv", "https://charlestonwv.craigslist.org");
        cities2urlHash.put("eastern panhandle", "https://martinsburg.craigslist.org");
        cities2urlHash.put("huntington-ashland", "https://huntington.craigslist.org");
        cities2urlHash.put("morgantown", "https://morgantown.craigslist.org");
        cities2urlHash.put("northern panhandle", "https://wheeling.craigslist.org");
        cities2urlHash.put("parkersburg-marietta", "https://parkersburg.craigslist.org");
        cities2urlHash.put("southern wv", "https://swv.craigslist.org");
        cities2urlHash.put("west virginia (old)", "https://wv.craigslist.org");
        cities2urlHash.put("appleton-oshkosh-fdl", "https://appleton.craigslist.org");
        cities2urlHash.put("eau claire", "https://eauclaire.craigslist.org");
        cities2urlHash.put("green bay", "https://greenbay.craigslist.org");
        cities2urlHash.put("janesville", "https://janesville.craigslist.org");
        cities2urlHash.put("kenosha-racine", "https://racine.craigslist.org");
        cities2urlHash.put("la crosse", "https://lacrosse.craigslist.org");
        cities2urlHash.put("madison", "https://madison.craigslist.org");
        cities2urlHash.put("milwaukee", "https://milwaukee.craigslist.org");
        cities2urlHash.put("northern wi", "https://northernwi.craigslist.org");
        cities2urlHash.put("sheboygan", "https://sheboygan.craigslist.org");
        cities2urlHash.put("wausau", "https://wausau.craigslist.org");
        cities2urlHash.put("wyoming", "https://wyoming.craigslist.org");
        cities2urlHash.put("guam-micronesia", "https://micronesia.craigslist.org");
        cities2urlHash.put("puerto rico", "https://puertorico.craigslist.org");
        // The periods are part of the key. The name from getCities is "U.s. virgin islands", which
        // lowercases back to this key.
        cities2urlHash.put("u.s. virgin islands", "https://virgin.craigslist.org");
        cities2urlHash.put("calgary", "https://calgary.craigslist.org");
        cities2urlHash.put("edmonton", "https://edmonton.craigslist.org");
        cities2urlHash.put("ft mcmurray", "https://ftmcmurray.craigslist.org");
        cities2urlHash.put("lethbridge", "https://lethbridge.craigslist.org");
        cities2urlHash.put("medicine hat", "https://hat.craigslist.org");
        cities2urlHash.put("peace river country", "https://peace.craigslist.org");
        cities2urlHash.put("red deer", "https://reddeer.craigslist.org");
        cities2urlHash.put("cariboo", "https://cariboo.craigslist.org");
        cities2urlHash.put("comox valley", "https://comoxvalley.craigslist.org");
        cities2urlHash.put("fraser valley", "https://abbotsford.craigslist.org");
        cities2urlHash.put("kamloops", "https://kamloops.craigslist.org");
        cities2urlHash.put("kelowna / okanagan", "https://kelowna.craigslist.org");
        cities2urlHash.put("kootenays", "https://kootenays.craigslist.org");
        cities2urlHash.put("nanaimo", "https://nanaimo.craigslist.org");
        cities2urlHash.put("prince george", "https://princegeorge.craigslist.org");
        cities2urlHash.put("skeena-bulkley", "https://skeena.craigslist.org");
        cities2urlHash.put("sunshine coast", "https://sunshine.craigslist.org");
        cities2urlHash.put("vancouver - all", "https://vancouver.craigslist.org");
        //sub areas
        cities2urlHash.put("vancouver - city of vancouver", "https://vancouver.craigslist.org/van");
        cities2urlHash.put("vancouver - north shore", "https://vancouver.craigslist.org/nvn");
        cities2urlHash.put("vancouver - burnaby/newwest", "https://vancouver.craigslist.org/bnc");
        cities2urlHash.put("vancouver - delta/surrey/langley", "https://vancouver.craigslist.org/rds");
        cities2urlHash.put("vancouver - tricities/pitt/maple", "https://vancouver.craigslist.org/pml");
        cities2urlHash.put("vancouver - richmond", "https://vancouver.craigslist.org/rch");

        cities2urlHash.put("victoria", "https://victoria.craigslist.org");
        cities2urlHash.put("whistler", "https://whistler.craigslist.org");
        cities2urlHash.put("winnipeg", "https://winnipeg.craigslist.org");
        cities2urlHash.put("new brunswick", "https://newbrunswick.craigslist.org");
        cities2urlHash.put("st john's", "https://newfoundland.craigslist.org");
        cities2urlHash.put("territories", "https://territories.craigslist.org");
        cities2urlHash.put("yellowknife", "https://yellowknife.craigslist.org");
        cities2urlHash.put("halifax", "https://halifax.craigslist.org");
        cities2urlHash.put("barrie", "https://barrie.craigslist.org");
        cities2urlHash.put("belleville", "https://belleville.craigslist.org");
        cities2urlHash.put("brantford-woodstock", "https://brantford.craigslist.org");
        cities2urlHash.put("chatham-kent", "https://chatham.craigslist.org");
        cities2urlHash.put("cornwall", "https://cornwall.craigslist.org");
        cities2urlHash.put("guelph", "https://guelph.craigslist.org");
        cities2urlHash.put("hamilton-burlington", "https://hamilton.craigslist.org");
        cities2urlHash.put("kingston", "https://kingston.craigslist.org");
        cities2urlHash.put("kitchener-waterloo-cambridge", "https://kitchener.craigslist.org");
        // The plain key "london" is filed under "Canada - Ontario" and maps to the londonon host,
        // while the United Kingdom entry uses the key "london uk". A caller passing "London"
        // therefore gets the Ontario site.
        cities2urlHash.put("london", "https://londonon.craigslist.org");
        cities2urlHash.put("niagara region", "https://niagara.craigslist.org");
        cities2urlHash.put("ottawa-hull-gatineau", "https://ottawa.craigslist.org");
        cities2urlHash.put("owen sound", "https://owensound.craigslist.org");
        cities2urlHash.put("peterborough", "https://peterborough.craigslist.org");
        cities2urlHash.put("sarnia", "https://sarnia.craigslist.org");
        cities2urlHash.put("sault ste marie", "https://soo.craigslist.org");
        cities2urlHash.put("sudbury", "https://sudbury.craigslist.org");
        cities2urlHash.put("thunder bay", "https://thunderbay.craigslist.org");
        cities2urlHash.put("gta", "https://toronto.craigslist.org");
        //sub areas
        cities2urlHash.put("gta - city of toronto", "https://toronto.craigslist.org/tor");
        cities2urlHash.put("gta - durham region", "https://toronto.craigslist.org/drh");
        cities2urlHash.put("gta - york region", "https://toronto.craigslist.org/yrk");
        cities2urlHash.put("gta - brampton-caledon", "https://toronto.craigslist.org/bra");
        cities2urlHash.put("gta - mississauga", "https://toronto.craigslist.org/mss");
        cities2urlHash.put("gta - oakville-milton", "https://toronto.craigslist.org/oak");

        cities2urlHash.put("windsor", "https://windsor.craigslist.org");
        cities2urlHash.put("prince edward island", "https://pei.craigslist.org");
        cities2urlHash.put("montreal", "https://montreal.craigslist.org");
        cities2urlHash.put("quebec city", "https://quebec.craigslist.org");
        cities2urlHash.put("saguenay", "https://saguenay.craigslist.org");
        cities2urlHash.put("sherbrooke", "https://sherbrooke.craigslist.org");
        cities2urlHash.put("trois-rivieres", "https://troisrivieres.craigslist.org");
        cities2urlHash.put("regina", "https://regina.craigslist.org");
        cities2urlHash.put("saskatoon", "https://saskatoon.craigslist.org");
        cities2urlHash.put("whitehorse", "https://whitehorse.craigslist.org");
        cities2urlHash.put("adelaide sa", "https://adelaide.craigslist.org");
        cities2urlHash.put("brisbane qld", "https://brisbane.craigslist.org");
        cities2urlHash.put("cairns qld", "https://cairns.craigslist.org");
        cities2urlHash.put("canberra act", "https://canberra.craigslist.org");
        cities2urlHash.put("darwin nt", "https://darwin.craigslist.org");
        cities2urlHash.put("gold coast", "https://goldcoast.craigslist.org");
        cities2urlHash.put("melbourne vic", "https://melbourne.craigslist.org");
        cities2urlHash.put("newcastle nsw", "https://ntl.craigslist.org");
        cities2urlHash.put("perth wa", "https://perth.craigslist.org");
        cities2urlHash.put("sydney nsw", "https://sydney.craigslist.org");
        cities2urlHash.put("tasmania", "https://hobart.craigslist.org");
        cities2urlHash.put("wollongong nsw", "https://wollongong.craigslist.org");
        cities2urlHash.put("bordeaux", "https://bordeaux.craigslist.org");
        cities2urlHash.put("brittany", "https://rennes.craigslist.org");
        cities2urlHash.put("grenoble", "https://grenoble.craigslist.org");
        cities2urlHash.put("lille", "https://lille.craigslist.org");
        cities2urlHash.put("loire valley", "https://loire.craigslist.org");
        cities2urlHash.put("lyon", "https://lyon.craigslist.org");
        cities2urlHash.put("marseille", "https://marseilles.craigslist.org");
        cities2urlHash.put("montpellier", "https://montpellier.craigslist.org");
        cities2urlHash.put("nice / cote d'azur", "https://cotedazur.craigslist.org");
        cities2urlHash.put("normandy", "https://rouen.craigslist.org");
        cities2urlHash.put("paris", "https://paris.craigslist.org");
        cities2urlHash.put("strasbourg", "https://strasbourg.craigslist.org");
        cities2urlHash.put("toulouse", "https://toulouse.craigslist.org");
        cities2urlHash.put("berlin", "https://berlin.craigslist.org");
        cities2urlHash.put("bremen", "https://bremen.craigslist.org");
        cities2urlHash.put("cologne", "https://cologne.craigslist.org");
        cities2urlHash.put("dresden", "https://dresden.craigslist.org");
        cities2urlHash.put("dusseldorf", "https://dusseldorf.craigslist.org");
        cities2urlHash.put("essen / ruhr", "https://essen.craigslist.org");
        cities2urlHash.put("frankfurt", "https://frankfurt.craigslist.org");
        cities2urlHash.put("hamburg", "https://hamburg.craigslist.org");
        cities2urlHash.put("hannover", "https://hannover.craigslist.org");
        cities2urlHash.put("heidelberg", "https://heidelberg.craigslist.org");
        cities2urlHash.put("kaiserslautern", "https://kaiserslautern.craigslist.org");
        cities2urlHash.put("leipzig", "https://leipzig.craigslist.org");
        cities2urlHash.put("munich", "https://munich.craigslist.org");
        cities2urlHash.put("nuremberg", "https://nuremberg.craigslist.org");
        cities2urlHash.put("stuttgart", "https://stuttgart.craigslist.org");
        cities2urlHash.put("bologna", "https://bologna.craigslist.org");
        cities2urlHash.put("florence / tuscany", "https://florence.craigslist.org");
        cities2urlHash.put("genoa", "https://genoa.craigslist.org");
        cities2urlHash.put("milan", "https://milan.craigslist.org");
        cities2urlHash.put("napoli / campania", "https://naples.craigslist.org");
        cities2urlHash.put("perugia", "https://perugia.craigslist.org");
        cities2urlHash.put("rome", "https://rome.craigslist.org");
        cities2urlHash.put("sardinia", "https://sardinia.craigslist.org");
        cities2urlHash.put("sicilia", "https://sicily.craigslist.org");
        cities2urlHash.put("torino", "https://torino.craigslist.org");
        cities2urlHash.put("venice / veneto", "https://venice.craigslist.org");
        cities2urlHash.put("alicante", "https://alicante.craigslist.org");
        cities2urlHash.put("baleares", "https://baleares.craigslist.org");
        cities2urlHash.put("barcelona", "https://barcelona.craigslist.org");
        cities2urlHash.put("bilbao", "https://bilbao.craigslist.org");
        cities2urlHash.put("cadiz", "https://cadiz.craigslist.org");
        cities2urlHash.put("canarias", "https://canarias.craigslist.org");
        cities2urlHash.put("granada", "https://granada.craigslist.org");
        cities2urlHash.put("madrid", "https://madrid.craigslist.org");
        cities2urlHash.put("malaga", "https://malaga.craigslist.org");
        cities2urlHash.put("sevilla", "https://sevilla.craigslist.org");
        cities2urlHash.put("valencia", "https://valencia.craigslist.org");
        cities2urlHash.put("aberdeen", "https://aberdeen.craigslist.org");
        cities2urlHash.put("bath", "https://bath.craigslist.org");
        cities2urlHash.put("belfast", "https://belfast.craigslist.org");
        cities2urlHash.put("birmingham / west mids", "https://birmingham.craigslist.org");
        cities2urlHash.put("brighton", "https://brighton.craigslist.org");
        cities2urlHash.put("bristol", "https://bristol.craigslist.org");
        cities2urlHash.put("cambridge uk", "https://cambridge.craigslist.org");
        cities2urlHash.put("cardiff / wales", "https://cardiff.craigslist.org");
        cities2urlHash.put("coventry", "https://coventry.craigslist.org");
        cities2urlHash.put("derby", "https://derby.craigslist.org");
        // The "&amp;" is part of the key. The matching entry in stateCity uses the same text, so
        // lookups still match.
        cities2urlHash.put("devon &amp; cornwall", "https://devon.craigslist.org");
        cities2urlHash.put("dundee", "https://dundee.craigslist.org");
        cities2urlHash.put("east anglia", "https://norwich.craigslist.org");
        cities2urlHash.put("east midlands", "https://eastmids.craigslist.org");
        cities2urlHash.put("edinburgh", "https://edinburgh.craigslist.org");
        cities2urlHash.put("essex", "https://essex.craigslist.org");
        cities2urlHash.put("glasgow", "https://glasgow.craigslist.org");
        cities2urlHash.put("hampshire", "https://hampshire.craigslist.org");
        cities2urlHash.put("kent", "https://kent.craigslist.org");
        cities2urlHash.put("leeds", "https://leeds.craigslist.org");
        cities2urlHash.put("liverpool", "https://liverpool.craigslist.org");
        cities2urlHash.put("london uk", "https://london.craigslist.org");
        cities2urlHash.put("manchester", "https://manchester.craigslist.org");
        cities2urlHash.put("newcastle / ne england", "https://newcastle.craigslist.org");
        cities2urlHash.put("nottingham", "https://nottingham.craigslist.org");
        cities2urlHash.put("oxford", "https://oxford.craigslist.org");
        cities2urlHash.put("sheffield", "https://sheffield.craigslist.org");
        cities2urlHash.put("amsterdam / randstad", "https://amsterdam.craigslist.org");
        cities2urlHash.put("basel", "https://basel.craigslist.org");
        cities2urlHash.put("bern", "https://bern.craigslist.org");
        cities2urlHash.put("geneva", "https://geneva.craigslist.org");
        cities2urlHash.put("lausanne", "https://lausanne.craigslist.org");
        cities2urlHash.put("zcrich", "https://zurich.craigslist.org");
        cities2urlHash.put("auckland nz", "https://auckland.craigslist.org");
        cities2urlHash.put("christchurch nz", "https://christchurch.craigslist.org");
        cities2urlHash.put("dunedin nz", "https://dunedin.craigslist.org");
        cities2urlHash.put("wellington nz", "https://wellington.craigslist.org");
        cities2urlHash.put("ahmedabad", "https://ahmedabad.craigslist.org");
        cities2urlHash.put("bangalore", "https://bangalore.craigslist.org");
        cities2urlHash.put("bhubaneswar", "https://bhubaneswar.craigslist.org");
        cities2urlHash.put("chandigarh", "https://chandigarh.craigslist.org");
        cities2urlHash.put("chennai (madras)", "https://chennai.craigslist.org");
        cities2urlHash.put("delhi", "https://delhi.craigslist.org");
        cities2urlHash.put("goa", "https://goa.craigslist.org");
        cities2urlHash.put("hyderabad", "https://hyderabad.craigslist.org");
        cities2urlHash.put("indore", "https://indore.craigslist.org");
        cities2urlHash.put("jaipur", "https://jaipur.craigslist.org");
        cities2urlHash.put("kerala", "https://kerala.craigslist.org");
        cities2urlHash.put("kolkata (calcutta)", "https://kolkata.craigslist.org");
        cities2urlHash.put("lucknow", "https://lucknow.craigslist.org");
        cities2urlHash.put("mumbai", "https://mumbai.craigslist.org");
        cities2urlHash.put("pune", "https://pune.craigslist.org");
        cities2urlHash.put("surat surat", "https://surat.craigslist.org");
        cities2urlHash.put("egypt - all", "https://cairo.craigslist.org");
        cities2urlHash.put("// indonesia", " Seoul and Pakistan");
        cities2urlHash.put("pakistan - all", "https://pakistan.craigslist.org");
        cities2urlHash.put("indonesia - all", "https://jakarta.craigslist.org");
        cities2urlHash.put("seoul", "https://seoul.craigslist.org");
        cities2urlHash.put("hong kong", "https://hongkong.craigslist.org");
        cities2urlHash.put("beijing", "https://beijing.craigslist.org");
        cities2urlHash.put("shanghai", "https://shanghai.craigslist.org");
        cities2urlHash.put("acapulco", "https://acapulco.craigslist.org");
        cities2urlHash.put("baja california sur", "https://bajasur.craigslist.org");
        cities2urlHash.put("chihuahua", "https://chihuahua.craigslist.org");
        cities2urlHash.put("ciudad juarez", "https://juarez.craigslist.org");
        cities2urlHash.put("guadalajara", "https://guadalajara.craigslist.org");
        cities2urlHash.put("guanajuato", "https://guanajuato.craigslist.org");
        cities2urlHash.put("hermosillo", "https://hermosillo.craigslist.org");
        cities2urlHash.put("mazatlan", "https://mazatlan.craigslist.org");
        cities2urlHash.put("mexico city", "https://mexicocity.craigslist.org");
        cities2urlHash.put("monterrey", "https://monterrey.craigslist.org");
        cities2urlHash.put("oaxaca", "https://oaxaca.craigslist.org");
        cities2urlHash.put("puebla", "https://puebla.craigslist.org");
        cities2urlHash.put("puerto vallarta", "https://pv.craigslist.org");
        cities2urlHash.put("tijuana", "https://tijuana.craigslist.org");
        cities2urlHash.put("veracruz", "https://veracruz.craigslist.org");
        cities2urlHash.put("yucatan", "https://yucatan.craigslist.org");
        cities2urlHash.put("taipei", "https://taipei.craigslist.org");
        cities2urlHash.put("bangkok", "https://bangkok.craigslist.org");
        cities2urlHash.put("bacolod", "https://bacolod.craigslist.org");
        cities2urlHash.put("bicol region", "https://naga.craigslist.org");
        cities2urlHash.put("cagayan de oro", "https://cdo.craigslist.org");
        cities2urlHash.put("cebu", "https://cebu.craigslist.org");
        cities2urlHash.put("davao city", "https://davaocity.craigslist.org");
        cities2urlHash.put("iloilo", "https://iloilo.craigslist.org");
        cities2urlHash.put("manila", "https://manila.craigslist.org");
        cities2urlHash.put("pampanga", "https://pampanga.craigslist.org");
        // Last entry of the block. The block runs once, during class initialization, and no code
        // in this class removes entries, so the table changes only if other code writes to it.
        cities2urlHash.put("zamboanga", "https://zamboanga.craigslist.org");
    }

    /**
     * Ordered list of (label, area name) pairs that drives getCountries and getCities. Order
     * matters, because getCities returns areas in insertion order, and root areas are added before
     * their sub areas. The 200 is only an initial capacity, and Vector grows past it. Every area
     * name added here must also be a key of cities2urlHash once lowercased, or getCitySearchUrl
     * will find no URL for it.
     */
    public static final Vector<CLCountryCity> stateCity = new Vector<>(200);

    static {

        // The constructor raises only the first character and stores "Auburn"; getCitySearchUrl
        // later lowercases the whole name back to "auburn" to find its URL. The label "Alabama" is
        // stored as written, so callers of getCities must pass it with this exact case.
        stateCity.add(new CLCountryCity("Alabama","auburn"));
        stateCity.add(new CLCountryCity("Alabama","birmingham"));
        stateCity.add(new CLCountryCity("Alabama","dothan"));
        stateCity.add(new CLCountryCity("Alabama","florence / muscle shoals"));
        stateCity.add(new CLCountryCity("Alabama","gadsden-anniston"));
        stateCity.add(new CLCountryCity("Alabama","huntsville / decatur"));
        stateCity.add(new CLCountryCity("Alabama","mobile"));
        stateCity.add(new CLCountryCity("Alabama","montgomery"));
        stateCity.add(new CLCountryCity("Alabama","tuscaloosa"));
        stateCity.add(new CLCountryCity("Alaska","anchorage / mat-su"));
        stateCity.add(new CLCountryCity("Alaska","fairbanks"));
        stateCity.add(new CLCountryCity("Alaska","kenai peninsula"));
        stateCity.add(new CLCountryCity("Alaska","southeast alaska"));
        stateCity.add(new CLCountryCity("Arizona","flagstaff / sedona"));
        stateCity.add(new CLCountryCity("Arizona","mohave county"));
        // The root is added ahead of its four sub areas. So getCities("Arizona") lists "Phoenix"
        // and then the "Phoenix - " entries in that order, between "Mohave county" and "Prescott".
        stateCity.add(new CLCountryCity("Arizona","phoenix"));

        stateCity.add(new CLCountryCity("Arizona","phoenix - central/south phx"));
        stateCity.add(new CLCountryCity("Arizona","phoenix - east valley"));
        stateCity.add(new CLCountryCity("Arizona","phoenix - phx north"));
        stateCity.add(new CLCountryCity("Arizona","phoenix - west valley"));

        stateCity.add(new CLCountryCity("Arizona","prescott"));
        stateCity.add(new CLCountryCity("Arizona","show low"));
        stateCity.add(new CLCountryCity("Arizona","sierra vista"));
        stateCity.add(new CLCountryCity("Arizona","tucson"));
        stateCity.add(new CLCountryCity("Arizona","yuma"));
        stateCity.add(new CLCountryCity("Arkansas","fayetteville ar"));
        stateCity.add(new CLCountryCity("Arkansas","fort smith"));
        stateCity.add(new CLCountryCity("Arkansas","jonesboro"));
        stateCity.add(new CLCountryCity("Arkansas","little rock"));
        stateCity.add(new CLCountryCity("Arkansas","texarkana"));
        stateCity.add(new CLCountryCity("California","bakersfield"));
        stateCity.add(new CLCountryCity("California","chico"));
        stateCity.add(new CLCountryCity("California","fresno / madera"));
        stateCity.add(new CLCountryCity("California","gold country"));
        stateCity.add(new CLCountryCity("California","hanford-corcoran"));
        stateCity.add(new CLCountryCity("California","humboldt county"));
        stateCity.add(new CLCountryCity("California","imperial county"));
        stateCity.add(new CLCountryCity("California","inland empire"));
        stateCity.add(new CLCountryCity("California","los angeles"));
        stateCity.add(new CLCountryCity("California","los angeles - westside-southbay"));
        stateCity.add(new CLCountryCity("California","los angeles - sf valley"));
        stateCity.add(new CLCountryCity("California","los angeles - central la"));
        stateCity.add(new CLCountryCity("California","los angeles - san gabriel valley"));
        stateCity.add(new CLCountryCity("California","los angeles - long beach / 562"));
        stateCity.add(new CLCountryCity("California","los angeles - antelope valley"));
        stateCity.add(new CLCountryCity("California","mendocino county"));
        stateCity.add(new CLCountryCity("California","merced"));
        stateCity.add(new CLCountryCity("California","modesto"));
        stateCity.add(new CLCountryCity("California","monterey bay"));
        stateCity.add(new CLCountryCity("California","orange county"));
        stateCity.add(new CLCountryCity("California","palm springs"));
        stateCity.add(new CLCountryCity("California","redding"));
        stateCity.add(new CLCountryCity("California","sacramento"));
        stateCity.add(new CLCountryCity("California","san diego"));
        stateCity.add(new CLCountryCity("California","san diego - city of sd"));
        stateCity.add(new CLCountryCity("California","san diego - north san diego county"));
        stateCity.add(new CLCountryCity("California","san diego - east san diego county"));
        stateCity.add(new CLCountryCity("California","san diego - south san diego county"));
        stateCity.add(new CLCountryCity("California","san francisco bay area"));
        stateCity.add(new CLCountryCity("California","san francisco - city of sf"));
        stateCity.add(new CLCountryCity("California","san francisco - south bay"));
        stateCity.add(new CLCountryCity("California","san francisco - east bay"));
        stateCity.add(new CLCountryCity("California","san francisco - peninsula"));
        stateCity.add(new CLCountryCity("California","san francisco - north bay"));
        stateCity.add(new CLCountryCity("California","san francisco - santa cruz"));
        stateCity.add(new CLCountryCity("California","san luis obispo"));
        stateCity.add(new CLCountryCity("California","santa barbara"));
        stateCity.add(new CLCountryCity("California","santa maria"));
        stateCity.add(new CLCountryCity("California","siskiyou county"));
        stateCity.add(new CLCountryCity("California","stockton"));
        stateCity.add(new CLCountryCity("California","susanville"));
        stateCity.add(new CLCountryCity("California","ventura county"));
        stateCity.add(new CLCountryCity("California","visalia-tulare"));
        stateCity.add(new CLCountryCity("California","yuba-sutter"));
        stateCity.add(new CLCountryCity("Colorado","boulder"));
        stateCity.add(new CLCountryCity("Colorado","colorado springs"));
        stateCity.add(new CLCountryCity("Colorado","denver"));
        stateCity.add(new CLCountryCity("Colorado","eastern co"));
        stateCity.add(new CLCountryCity("Colorado","fort collins / north co"));
        stateCity.add(new CLCountryCity("Colorado","high rockies"));
        stateCity.add(new CLCountryCity("Colorado","pueblo"));
        stateCity.add(new CLCountryCity("Colorado","western slope"));
        stateCity.add(new CLCountryCity("Connecticut","eastern ct"));
        stateCity.add(new CLCountryCity("Connecticut","hartford"));
        stateCity.add(new CLCountryCity("Connecticut","new haven"));
        stateCity.add(new CLCountryCity("Connecticut","northwest ct"));
        stateCity.add(new CLCountryCity("Delaware","delaware"));
        // The label "District of Columbia" holds the washington root and three sub areas. It is
        // distinct from the label "Washington" further down, so getCities("Washington") returns
        // "Bellingham" onward and not these.
        stateCity.add(new CLCountryCity("District of Columbia","washington"));
        stateCity.add(new CLCountryCity("District of Columbia","washington - district of columbia"));
        stateCity.add(new CLCountryCity("District of Columbia","washington - northern virginia"));
        stateCity.add(new CLCountryCity("District of Columbia","washington - maryland"));
        stateCity.add(new CLCountryCity("Florida","daytona beach"));
        stateCity.add(new CLCountryCity("Florida","florida keys"));
        stateCity.add(new CLCountryCity("Florida","fort lauderdale"));
        stateCity.add(new CLCountryCity("Florida","ft myers / sw florida"));
        stateCity.add(new CLCountryCity("Florida","gainesville"));
        stateCity.add(new CLCountryCity("Florida","heartland florida"));
        stateCity.add(new CLCountryCity("Florida","jacksonville fl"));
        stateCity.add(new CLCountryCity("Florida","lakeland"));
        stateCity.add(new CLCountryCity("Florida","north central fl"));
        stateCity.add(new CLCountryCity("Florida","ocala"));
        stateCity.add(new CLCountryCity("Florida","okaloosa / walton"));
        stateCity.add(new CLCountryCity("Florida","orlando"));
        stateCity.add(new CLCountryCity("Florida","panama city"));
        stateCity.add(new CLCountryCity("Florida","pensacola"));
        stateCity.add(new CLCountryCity("Florida","sarasota-bradenton"));
        // The three miami sub areas follow this root under "Florida". Their names carry no prefix,
        // so in the getCities result they read like ordinary areas between "South florida" and
        // "Space coast".
        stateCity.add(new CLCountryCity("Florida","south florida"));
        stateCity.add(new CLCountryCity("Florida","miami / dade county"));
        stateCity.add(new CLCountryCity("Florida","broward county"));
        stateCity.add(new CLCountryCity("Florida","palm beach county"));
        stateCity.add(new CLCountryCity("Florida","space coast"));
        stateCity.add(new CLCountryCity("Florida","st augustine"));
        stateCity.add(new CLCountryCity("Florida","tallahassee"));
        stateCity.add(new CLCountryCity("Florida","tampa bay area"));

        stateCity.add(new CLCountryCity("Florida","tampa bay - hernando co"));
        stateCity.add(new CLCountryCity("Florida","tampa bay - hillsborough co"));
        stateCity.add(new CLCountryCity("Florida","tampa bay - pasco co"));
        stateCity.add(new CLCountryCity("Florida","tampa bay - pinellas co"));
        stateCity.add(new CLCountryCity("Florida","treasure coast"));
        stateCity.add(new CLCountryCity("Florida","west palm beach"));
        stateCity.add(new CLCountryCity("Georgia","albany ga"));
        stateCity.add(new CLCountryCity("Georgia","athens ga"));
        stateCity.add(new CLCountryCity("Georgia","atlanta"));

        stateCity.add(new CLCountryCity("Georgia","atlanta - city of atlanta"));
        stateCity.add(new CLCountryCity("Georgia","atlanta - otp north"));
        stateCity.add(new CLCountryCity("Georgia","atlanta - otp east"));
        stateCity.add(new CLCountryCity("Georgia","atlanta - otp south"));
        stateCity.add(new CLCountryCity("Georgia","atlanta - otp west"));

        stateCity.add(new CLCountryCity("Georgia","augusta"));
        stateCity.add(new CLCountryCity("Georgia","brunswick"));
        stateCity.add(new CLCountryCity("Georgia","columbus ga"));
        stateCity.add(new CLCountryCity("Georgia","macon / warner robins"));
        stateCity.add(new CLCountryCity("Georgia","northwest ga"));
        stateCity.add(new CLCountryCity("Georgia","savannah / hinesville"));
        stateCity.add(new CLCountryCity("Georgia","statesboro"));
        stateCity.add(new CLCountryCity("Georgia","valdosta"));
        stateCity.add(new CLCountryCity("Hawaii","hawaii"));
        stateCity.add(new CLCountryCity("Hawaii","hawaii - oahu"));
        stateCity.add(new CLCountryCity("Hawaii","hawaii - big island"));
        stateCity.add(new CLCountryCity("Hawaii","hawaii - maui"));
        stateCity.add(new CLCountryCity("Hawaii","hawaii - kauai"));
        stateCity.add(new CLCountryCity("Hawaii","hawaii - molokai"));
        stateCity.add(new CLCountryCity("Idaho","boise"));
        stateCity.add(new CLCountryCity("Idaho","east idaho"));
        stateCity.add(new CLCountryCity("Idaho","lewiston / clarkston"));
        stateCity.add(new CLCountryCity("Idaho","twin falls"));
        stateCity.add(new CLCountryCity("Illinois","bloomington-normal"));
        stateCity.add(new CLCountryCity("Illinois","champaign urbana"));
        stateCity.add(new CLCountryCity("Illinois","chicago"));

        stateCity.add(new CLCountryCity("Illinois","chicago - city of chicago"));
        stateCity.add(new CLCountryCity("Illinois","chicago - north chicagoland"));
        stateCity.add(new CLCountryCity("Illinois","chicago - west chicagoland"));
        stateCity.add(new CLCountryCity("Illinois","chicago - south chicagoland"));
        stateCity.add(new CLCountryCity("Illinois","chicago - northwest indiana"));
        stateCity.add(new CLCountryCity("Illinois","chicago - northwest suburbs"));

        stateCity.add(new CLCountryCity("Illinois","decatur"));
        stateCity.add(new CLCountryCity("Illinois","la salle co"));
        stateCity.add(new CLCountryCity("Illinois","mattoon-charleston"));
        stateCity.add(new CLCountryCity("Illinois","peoria"));
        stateCity.add(new CLCountryCity("Illinois","rockford"));
        stateCity.add(new CLCountryCity("Illinois","southern illinois"));
        stateCity.add(new CLCountryCity("Illinois","springfield il"));
        stateCity.add(new CLCountryCity("Illinois","western il"));
        stateCity.add(new CLCountryCity("Indiana","bloomington"));
        stateCity.add(new CLCountryCity("Indiana","evansville"));
        stateCity.add(new CLCountryCity("Indiana","fort wayne"));
        stateCity.add(new CLCountryCity("Indiana","indianapolis"));
        stateCity.add(new CLCountryCity("Indiana","kokomo"));
        stateCity.add(new CLCountryCity("Indiana","lafayette / west lafayette"));
        stateCity.add(new CLCountryCity("Indiana","muncie / anderson"));
        stateCity.add(new CLCountryCity("Indiana","richmond in"));
        stateCity.add(new CLCountryCity("Indiana","south bend / michiana"));
        stateCity.add(new CLCountryCity("Indiana","terre haute"));
        stateCity.add(new CLCountryCity("Iowa","ames"));
        stateCity.add(new CLCountryCity("Iowa","cedar rapids"));
        stateCity.add(new CLCountryCity("Iowa","des moines"));
        stateCity.add(new CLCountryCity("Iowa","dubuque"));
        stateCity.add(new CLCountryCity("Iowa","fort dodge"));
        stateCity.add(new CLCountryCity("Iowa","iowa city"));
        stateCity.add(new CLCountryCity("Iowa","mason city"));
        stateCity.add(new CLCountryCity("Iowa","quad cities"));
        stateCity.add(new CLCountryCity("Iowa","sioux city"));
        stateCity.add(new CLCountryCity("Iowa","southeast ia"));
        stateCity.add(new CLCountryCity("Iowa","waterloo / cedar falls"));
        stateCity.add(new CLCountryCity("Kansas","lawrence"));
        stateCity.add(new CLCountryCity("Kansas","manhattan"));
        stateCity.add(new CLCountryCity("Kansas","northwest ks"));
        stateCity.add(new CLCountryCity("Kansas","salina"));
        stateCity.add(new CLCountryCity("Kansas","southeast ks"));
        stateCity.add(new CLCountryCity("Kansas","southwest ks"));
        stateCity.add(new CLCountryCity("Kansas","topeka"));
        stateCity.add(new CLCountryCity("Kansas","wichita"));
        stateCity.add(new CLCountryCity("Kentucky","bowling green"));
        stateCity.add(new CLCountryCity("Kentucky","eastern kentucky"));
        stateCity.add(new CLCountryCity("Kentucky","lexington"));
        stateCity.add(new CLCountryCity("Kentucky","louisville"));
        stateCity.add(new CLCountryCity("Kentucky","owensboro"));
        stateCity.add(new CLCountryCity("Kentucky","western ky"));
        stateCity.add(new CLCountryCity("Louisiana","baton rouge"));
        stateCity.add(new CLCountryCity("Louisiana","central louisiana"));
        stateCity.add(new CLCountryCity("Louisiana","houma"));
        stateCity.add(new CLCountryCity("Louisiana","lafayette"));
        stateCity.add(new CLCountryCity("Louisiana","lake charles"));
        stateCity.add(new CLCountryCity("Louisiana","monroe"));
        stateCity.add(new CLCountryCity("Louisiana","new orleans"));
        stateCity.add(new CLCountryCity("Louisiana","shreveport"));
        stateCity.add(new CLCountryCity("Maine","maine"));
        stateCity.add(new CLCountryCity("Maryland","annapolis"));
        stateCity.add(new CLCountryCity("Maryland","baltimore"));
        stateCity.add(new CLCountryCity("Maryland","eastern shore"));
        stateCity.add(new CLCountryCity("Maryland","frederick"));
        stateCity.add(new CLCountryCity("Maryland","southern maryland"));
        stateCity.add(new CLCountryCity("Maryland","western maryland"));
        stateCity.add(new CLCountryCity("Massachusetts","boston"));

        stateCity.add(new CLCountryCity("Massachusetts","boston - boston/camb/brook"));
        stateCity.add(new CLCountryCity("Massachusetts","boston - northwest/merrimack"));
        stateCity.add(new CLCountryCity("Massachusetts","boston - metro west"));
        stateCity.add(new CLCountryCity("Massachusetts","boston - north shore"));
        stateCity.add(new CLCountryCity("Massachusetts","boston - south shore"));

        stateCity.add(new CLCountryCity("Massachusetts","cape cod / islands"));
        stateCity.add(new CLCountryCity("Massachusetts","south coast"));
        stateCity.add(new CLCountryCity("Massachusetts","western massachusetts"));
        stateCity.add(new CLCountryCity("Massachusetts","worcester / central ma"));
        stateCity.add(new CLCountryCity("Michigan","ann arbor"));
        stateCity.add(new CLCountryCity("Michigan","battle creek"));
        stateCity.add(new CLCountryCity("Michigan","central michigan"));
        stateCity.add(new CLCountryCity("Michigan","detroit metro"));

        stateCity.add(new CLCountryCity("Michigan","detroit - macomb county"));
        stateCity.add(new CLCountryCity("Michigan","detroit - wayne county"));
        stateCity.add(new CLCountryCity("Michigan","detroit - oakland county"));

        stateCity.add(new CLCountryCity("Michigan","flint"));
        stateCity.add(new CLCountryCity("Michigan","grand rapids"));
        stateCity.add(new CLCountryCity("Michigan","holland"));
        stateCity.add(new CLCountryCity("Michigan","jackson mi"));
        stateCity.add(new CLCountryCity("Michigan","kalamazoo"));
        stateCity.add(new CLCountryCity("Michigan","lansing"));
        stateCity.add(new CLCountryCity("Michigan","monroe mi"));
        stateCity.add(new CLCountryCity("Michigan","muskegon"));
        stateCity.add(new CLCountryCity("Michigan","northern michigan"));
        stateCity.add(new CLCountryCity("Michigan","port huron"));
        stateCity.add(new CLCountryCity("Michigan","saginaw-midland-baycity"));
        stateCity.add(new CLCountryCity("Michigan","southwest michigan"));
        stateCity.add(new CLCountryCity("Michigan","the thumb"));
        stateCity.add(new CLCountryCity("Michigan","upper peninsula"));
        stateCity.add(new CLCountryCity("Minnesota","bemidji"));
        stateCity.add(new CLCountryCity("Minnesota","brainerd"));
        stateCity.add(new CLCountryCity("Minnesota","duluth / superior"));
        stateCity.add(new CLCountryCity("Minnesota","mankato"));
        stateCity.add(new CLCountryCity("Minnesota","minneapolis / st paul"));
        stateCity.add(new CLCountryCity("Minnesota","rochester mn"));
        stateCity.add(new CLCountryCity("Minnesota","southwest mn"));
        stateCity.add(new CLCountryCity("Minnesota","st cloud"));
        stateCity.add(new CLCountryCity("Mississippi","gulfport / biloxi"));
        stateCity.add(new CLCountryCity("Mississippi","hattiesburg"));
        stateCity.add(new CLCountryCity("Mississippi","jackson ms"));
        stateCity.add(new CLCountryCity("Mississippi","meridian"));
        stateCity.add(new CLCountryCity("Mississippi","north mississippi"));
        stateCity.add(new CLCountryCity("Mississippi","southwest ms"));
        stateCity.add(new CLCountryCity("Missouri","columbia / jeff city"));
        stateCity.add(new CLCountryCity("Missouri","joplin"));
        stateCity.add(new CLCountryCity("Missouri","kansas city"));
        stateCity.add(new CLCountryCity("Missouri","kirksville"));
        stateCity.add(new CLCountryCity("Missouri","lake of the ozarks"));
        stateCity.add(new CLCountryCity("Missouri","southeast missouri"));
        stateCity.add(new CLCountryCity("Missouri","springfield mo"));
        stateCity.add(new CLCountryCity("Missouri","st joseph"));
        stateCity.add(new CLCountryCity("Missouri","st louis"));
        stateCity.add(new CLCountryCity("Montana","billings"));
        stateCity.add(new CLCountryCity("Montana","bozeman"));
        stateCity.add(new CLCountryCity("Montana","butte"));
        stateCity.add(new CLCountryCity("Montana","great falls"));
        stateCity.add(new CLCountryCity("Montana","helena"));
        stateCity.add(new CLCountryCity("Montana","kalispell"));
        stateCity.add(new CLCountryCity("Montana","missoula"));
        stateCity.add(new CLCountryCity("Montana","eastern montana"));
        stateCity.add(new CLCountryCity("Nebraska","grand island"));
        stateCity.add(new CLCountryCity("Nebraska","lincoln"));
        stateCity.add(new CLCountryCity("Nebraska","north platte"));
        stateCity.add(new CLCountryCity("Nebraska","omaha / council bluffs"));
        stateCity.add(new CLCountryCity("Nebraska","scottsbluff / panhandle"));
        stateCity.add(new CLCountryCity("Nevada","elko"));
        stateCity.add(new CLCountryCity("Nevada","las vegas"));
        stateCity.add(new CLCountryCity("Nevada","reno / tahoe"));
        stateCity.add(new CLCountryCity("New Hampshire","new hampshire"));
        stateCity.add(new CLCountryCity("New Jersey","central nj"));
        stateCity.add(new CLCountryCity("New Jersey","jersey shore"));
        stateCity.add(new CLCountryCity("New Jersey","north jersey"));
        stateCity.add(new CLCountryCity("New Jersey","south jersey"));
        stateCity.add(new CLCountryCity("New Mexico","albuquerque"));
        stateCity.add(new CLCountryCity("New Mexico","clovis / portales"));
        stateCity.add(new CLCountryCity("New Mexico","farmington"));
        stateCity.add(new CLCountryCity("New Mexico","las cruces"));
        stateCity.add(new CLCountryCity("New Mexico","roswell / carlsbad"));
        stateCity.add(new CLCountryCity("New Mexico","santa fe / taos"));
        stateCity.add(new CLCountryCity("New York","albany"));
        stateCity.add(new CLCountryCity("New York","binghamton"));
        stateCity.add(new CLCountryCity("New York","buffalo"));
        stateCity.add(new CLCountryCity("New York","catskills"));
        stateCity.add(new CLCountryCity("New York","chautauqua"));
        stateCity.add(new CLCountryCity("New York","elmira-corning"));
        stateCity.add(new CLCountryCity("New York","finger lakes"));
        stateCity.add(new CLCountryCity("New York","glens falls"));
        stateCity.add(new CLCountryCity("New York","hudson valley"));
        stateCity.add(new CLCountryCity("New York","ithaca"));
        stateCity.add(new CLCountryCity("New York","long island"));
        // Stored as "New york city", because only the first letter is raised. getCitySearchUrl
        // lowercases the whole argument, so the stored name goes back exactly to the lowercase key
        // "new york city".
        stateCity.add(new CLCountryCity("New York","new york city"));

        stateCity.add(new CLCountryCity("New York","new york city - manhattan"));
        stateCity.add(new CLCountryCity("New York","new york city - brooklyn"));
        stateCity.add(new CLCountryCity("New York","new york city - queens"));
        stateCity.add(new CLCountryCity("New York","new york city - bronx"));
        stateCity.add(new CLCountryCity("New York","new york city - staten island"));
        stateCity.add(new CLCountryCity("New York","new york city - new jersey"));
        stateCity.add(new CLCountryCity("New York","new york city - long island"));
        stateCity.add(new CLCountryCity("New York","new york city - westchester"));
        stateCity.add(new CLCountryCity("New York","new york city - fairfield"));

        stateCity.add(new CLCountryCity("New York","oneonta"));
        stateCity.add(new CLCountryCity("New York","plattsburgh-adirondacks"));
        stateCity.add(new CLCountryCity("New York","potsdam-canton-massena"));
        stateCity.add(new CLCountryCity("New York","rochester"));
        stateCity.add(new CLCountryCity("New York","syracuse"));
        stateCity.add(new CLCountryCity("New York","twin tiers ny/pa"));
        stateCity.add(new CLCountryCity("New York","utica-rome-oneida"));
        stateCity.add(new CLCountryCity("New York","watertown"));
        stateCity.add(new CLCountryCity("North Carolina","asheville"));
        stateCity.add(new CLCountryCity("North Carolina","boone"));
        stateCity.add(new CLCountryCity("North Carolina","charlotte"));
        stateCity.add(new CLCountryCity("North Carolina","eastern nc"));
        stateCity.add(new CLCountryCity("North Carolina","fayetteville nc"));
        stateCity.add(new CLCountryCity("North Carolina","greensboro"));
        stateCity.add(new CLCountryCity("North Carolina","hickory / lenoir"));
        stateCity.add(new CLCountryCity("North Carolina","jacksonville nc"));
        stateCity.add(new CLCountryCity("North Carolina","outer banks"));
        stateCity.add(new CLCountryCity("North Carolina","raleigh / durham / ch"));
        stateCity.add(new CLCountryCity("North Carolina","wilmington"));
        stateCity.add(new CLCountryCity("North Carolina","winston-salem"));
        stateCity.add(new CLCountryCity("North Dakota","bismarck"));
        stateCity.add(new CLCountryCity("North Dakota","fargo / moorhead"));
        stateCity.add(new CLCountryCity("North Dakota","grand forks"));
        stateCity.add(new CLCountryCity("North Dakota","north dakota"));
        stateCity.add(new CLCountryCity("Ohio","akron / canton"));
        stateCity.add(new CLCountryCity("Ohio","ashtabula"));
        stateCity.add(new CLCountryCity("Ohio","athens oh"));
        stateCity.add(new CLCountryCity("Ohio","chillicothe"));
        stateCity.add(new CLCountryCity("Ohio","cincinnati"));
        stateCity.add(new CLCountryCity("Ohio","cleveland"));
        stateCity.add(new CLCountryCity("Ohio","columbus"));
        stateCity.add(new CLCountryCity("Ohio","dayton / springfield"));
        stateCity.add(new CLCountryCity("Ohio","lima / findlay"));
        stateCity.add(new CLCountryCity("Ohio","mansfield"));
        stateCity.add(new CLCountryCity("Ohio","sandusky"));
        stateCity.add(new CLCountryCity("Ohio","toledo"));
        stateCity.add(new CLCountryCity("Ohio","tuscarawas co"));
        stateCity.add(new CLCountryCity("Ohio","youngstown"));
        stateCity.add(new CLCountryCity("Ohio","zanesville / cambridge"));
        stateCity.add(new CLCountryCity("Oklahoma","lawton"));
        stateCity.add(new CLCountryCity("Oklahoma","northwest ok"));
        stateCity.add(new CLCountryCity("Oklahoma","oklahoma city"));
        stateCity.add(new CLCountryCity("Oklahoma","stillwater"));
        stateCity.add(new CLCountryCity("Oklahoma","tulsa"));
        stateCity.add(new CLCountryCity("Oregon","bend"));
        stateCity.add(new CLCountryCity("Oregon","corvallis/albany"));
        stateCity.add(new CLCountryCity("Oregon","east oregon"));
        stateCity.add(new CLCountryCity("Oregon","eugene"));
        stateCity.add(new CLCountryCity("Oregon","klamath falls"));
        stateCity.add(new CLCountryCity("Oregon","medford-ashland"));
        stateCity.add(new CLCountryCity("Oregon","oregon coast"));
        stateCity.add(new CLCountryCity("Oregon","portland"));

        stateCity.add(new CLCountryCity("Oregon","portland - multnomah county"));
        stateCity.add(new CLCountryCity("Oregon","portland - washington county"));
        stateCity.add(new CLCountryCity("Oregon","portland - clark/cowlitz wa"));
        stateCity.add(new CLCountryCity("Oregon","portland - clackamas county"));
        stateCity.add(new CLCountryCity("Oregon","portland - north coast"));
        stateCity.add(new CLCountryCity("Oregon","portland - yamhill county"));
        stateCity.add(new CLCountryCity("Oregon","portland - columbia gorge"));

        stateCity.add(new CLCountryCity("Oregon","roseburg"));
        stateCity.add(new CLCountryCity("Oregon","salem"));
        stateCity.add(new CLCountryCity("Pennsylvania","altoona-johnstown"));
        stateCity.add(new CLCountryCity("Pennsylvania","cumberland valley"));
        stateCity.add(new CLCountryCity("Pennsylvania","erie"));
        stateCity.add(new CLCountryCity("Pennsylvania","harrisburg"));
        stateCity.add(new CLCountryCity("Pennsylvania","lancaster"));
        stateCity.add(new CLCountryCity("Pennsylvania","lehigh valley"));
        stateCity.add(new CLCountryCity("Pennsylvania","meadville"));
        stateCity.add(new CLCountryCity("Pennsylvania","philadelphia"));
        stateCity.add(new CLCountryCity("Pennsylvania","pittsburgh"));
        stateCity.add(new CLCountryCity("Pennsylvania","poconos"));
        stateCity.add(new CLCountryCity("Pennsylvania","reading"));
        stateCity.add(new CLCountryCity("Pennsylvania","scranton / wilkes-barre"));
        stateCity.add(new CLCountryCity("Pennsylvania","state college"));
        stateCity.add(new CLCountryCity("Pennsylvania","williamsport"));
        stateCity.add(new CLCountryCity("Pennsylvania","york"));
        stateCity.add(new CLCountryCity("Rhode Island","rhode island"));
        stateCity.add(new CLCountryCity("South Carolina","charleston sc"));
        stateCity.add(new CLCountryCity("South Carolina","columbia"));
        stateCity.add(new CLCountryCity("South Carolina","florence"));
        stateCity.add(new CLCountryCity("South Carolina","greenville / upstate"));
        stateCity.add(new CLCountryCity("South Carolina","hilton head"));
        stateCity.add(new CLCountryCity("South Carolina","myrtle beach"));
        stateCity.add(new CLCountryCity("South Dakota","northeast sd"));
        stateCity.add(new CLCountryCity("South Dakota","pierre / central sd"));
        stateCity.add(new CLCountryCity("South Dakota","rapid city / west sd"));
        stateCity.add(new CLCountryCity("South Dakota","sioux falls / se sd"));
        stateCity.add(new CLCountryCity("South Dakota","south dakota"));
        stateCity.add(new CLCountryCity("Tennessee","chattanooga"));
        stateCity.add(new CLCountryCity("Tennessee","clarksville"));
        stateCity.add(new CLCountryCity("Tennessee","cookeville"));
        stateCity.add(new CLCountryCity("Tennessee","jackson tn"));
        stateCity.add(new CLCountryCity("Tennessee","knoxville"));
        stateCity.add(new CLCountryCity("Tennessee","memphis"));
        stateCity.add(new CLCountryCity("Tennessee","nashville"));
        stateCity.add(new CLCountryCity("Tennessee","tri-cities"));
        stateCity.add(new CLCountryCity("Texas","abilene"));
        stateCity.add(new CLCountryCity("Texas","amarillo"));
        stateCity.add(new CLCountryCity("Texas","austin"));
        stateCity.add(new CLCountryCity("Texas","beaumont / port arthur"));
        stateCity.add(new CLCountryCity("Texas","brownsville"));
        stateCity.add(new CLCountryCity("Texas","college station"));

        stateCity.add(new CLCountryCity("Texas","corpus christi"));
        // Stored as "Dallas / fort worth - all". In the getCities list for "Texas" it comes before
        // "Dallas". "Dallas" is the sub area key, and this entry is the root for the whole host.
        stateCity.add(new CLCountryCity("Texas","dallas / fort worth - all"));
        stateCity.add(new CLCountryCity("Texas","dallas"));
        stateCity.add(new CLCountryCity("Texas","dallas - fort worth"));
        stateCity.add(new CLCountryCity("Texas","dallas - mid cities"));
        stateCity.add(new CLCountryCity("Texas","dallas - north dfw"));
        stateCity.add(new CLCountryCity("Texas","dallas - south dfw"));

        stateCity.add(new CLCountryCity("Texas","deep east texas"));
        stateCity.add(new CLCountryCity("Texas","del rio / eagle pass"));
        stateCity.add(new CLCountryCity("Texas","el paso"));
        stateCity.add(new CLCountryCity("Texas","galveston"));
        stateCity.add(new CLCountryCity("Texas","houston"));
        stateCity.add(new CLCountryCity("Texas","killeen / temple / ft hood"));
        stateCity.add(new CLCountryCity("Texas","laredo"));
        stateCity.add(new CLCountryCity("Texas","lubbock"));
        stateCity.add(new CLCountryCity("Texas","mcallen / edinburg"));
        stateCity.add(new CLCountryCity("Texas","odessa / midland"));
        stateCity.add(new CLCountryCity("Texas","san angelo"));
        stateCity.add(new CLCountryCity("Texas","san antonio"));
        stateCity.add(new CLCountryCity("Texas","san marcos"));
        stateCity.add(new CLCountryCity("Texas","southwest tx"));
        stateCity.add(new CLCountryCity("Texas","texoma"));
        stateCity.add(new CLCountryCity("Texas","tyler / east tx"));
        stateCity.add(new CLCountryCity("Texas","victoria tx"));
        stateCity.add(new CLCountryCity("Texas","waco"));
        stateCity.add(new CLCountryCity("Texas","wichita falls"));
        stateCity.add(new CLCountryCity("Utah","logan"));
        stateCity.add(new CLCountryCity("Utah","ogden-clearfield"));
        stateCity.add(new CLCountryCity("Utah","provo / orem"));
        stateCity.add(new CLCountryCity("Utah","salt lake city"));
        stateCity.add(new CLCountryCity("Utah","st george"));
        stateCity.add(new CLCountryCity("Vermont","vermont"));
        stateCity.add(new CLCountryCity("Virginia","charlottesville"));
        stateCity.add(new CLCountryCity("Virginia","danville"));
        stateCity.add(new CLCountryCity("Virginia","fredericksburg"));
        stateCity.add(new CLCountryCity("Virginia","hampton roads"));
        stateCity.add(new CLCountryCity("Virginia","harrisonburg"));
        stateCity.add(new CLCountryCity("Virginia","lynchburg"));
        stateCity.add(new CLCountryCity("Virginia","new river valley"));
        stateCity.add(new CLCountryCity("Virginia","richmond"));
        stateCity.add(new CLCountryCity("Virginia","roanoke"));
        stateCity.add(new CLCountryCity("Virginia","southwest va"));
        stateCity.add(new CLCountryCity("Virginia","winchester"));
        stateCity.add(new CLCountryCity("Washington","bellingham"));
        stateCity.add(new CLCountryCity("Washington","kennewick-pasco-richland"));
        stateCity.add(new CLCountryCity("Washington","moses lake"));
        stateCity.add(new CLCountryCity("Washington","olympic peninsula"));
        stateCity.add(new CLCountryCity("Washington","pullman / moscow"));
        // The root "Seattle-tacoma" is added before "Seattle" and the other sub areas, and
        // getCities keeps that order.
        stateCity.add(new CLCountryCity("Washington","seattle-tacoma"));

        stateCity.add(new CLCountryCity("Washington","seattle"));
        stateCity.add(new CLCountryCity("Washington","seattle - eastside"));
        stateCity.add(new CLCountryCity("Washington","seattle - snohomish co"));
        stateCity.add(new CLCountryCity("Washington","seattle - kitsap co"));
        stateCity.add(new CLCountryCity("Washington","seattle (tacoma)"));
        stateCity.add(new CLCountryCity("Washington","seattle - olympia"));
        stateCity.add(new CLCountryCity("Washington","seattle - south king"));

        stateCity.add(new CLCountryCity("Washington","skagit / island / sji"));
        stateCity.add(new CLCountryCity("Washington","spokane / coeur d'alene"));
        stateCity.add(new CLCountryCity("Washington","wenatchee"));
        stateCity.add(new CLCountryCity("Washington","yakima"));
        stateCity.add(new CLCountryCity("West Virginia","charleston wv"));
        stateCity.add(new CLCountryCity("West Virginia","eastern panhandle"));
        stateCity.add(new CLCountryCity("West Virginia","huntington-ashland"));
        stateCity.add(new CLCountryCity("West Virginia","morgantown"));
        stateCity.add(new CLCountryCity("West Virginia","northern panhandle"));
        stateCity.add(new CLCountryCity("West Virginia","parkersburg-marietta"));
        stateCity.add(new CLCountryCity("West Virginia","southern wv"));
        stateCity.add(new CLCountryCity("West Virginia","west virginia (old)"));
        stateCity.add(new CLCountryCity("Wisconsin","appleton-oshkosh-fdl"));
        stateCity.add(new CLCountryCity("Wisconsin","eau claire"));
        stateCity.add(new CLCountryCity("Wisconsin","green bay"));
        stateCity.add(new CLCountryCity("Wisconsin","janesville"));
        stateCity.add(new CLCountryCity("Wisconsin","kenosha-racine"));
        stateCity.add(new CLCountryCity("Wisconsin","la crosse"));
        stateCity.add(new CLCountryCity("Wisconsin","madison"));
        stateCity.add(new CLCountryCity("Wisconsin","milwaukee"));
        stateCity.add(new CLCountryCity("Wisconsin","northern wi"));
        stateCity.add(new CLCountryCity("Wisconsin","sheboygan"));
        stateCity.add(new CLCountryCity("Wisconsin","wausau"));
        stateCity.add(new CLCountryCity("Wyoming","wyoming"));
        // The label "Territories" is distinct from the area name "territories", which is filed
        // under "Canada - Northwest Territories". getCities compares labels only, so
        // getCities("Territories") returns "Guam-micronesia", "Puerto rico" and "U.s. virgin
        // islands".
        stateCity.add(new CLCountryCity("Territories","guam-micronesia"));
        stateCity.add(new CLCountryCity("Territories","puerto rico"));
        stateCity.add(new CLCountryCity("Territories","u.s. virgin islands"));
        // The Canadian labels share the "Canada - " prefix, so they sit together once getCountries
        // sorts them. "Canada - Alberta" sorts before "Canada - British Columbia", and both sort
        // before "China" because 'a' comes before 'h' at the second character.
        stateCity.add(new CLCountryCity("Canada - Alberta","calgary"));
        stateCity.add(new CLCountryCity("Canada - Alberta","edmonton"));
        stateCity.add(new CLCountryCity("Canada - Alberta","ft mcmurray"));
        stateCity.add(new CLCountryCity("Canada - Alberta","lethbridge"));
        stateCity.add(new CLCountryCity("Canada - Alberta","medicine hat"));
        stateCity.add(new CLCountryCity("Canada - Alberta","peace river country"));
        stateCity.add(new CLCountryCity("Canada - Alberta","red deer"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","cariboo"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","comox valley"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","fraser valley"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","kamloops"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","kelowna / okanagan"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","kootenays"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","nanaimo"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","prince george"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","skeena-bulkley"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","sunshine coast"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - all"));

        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - city of vancouver"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - north shore"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - burnaby/newwest"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - delta/surrey/langley"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - tricities/pitt/maple"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","vancouver - richmond"));

        stateCity.add(new CLCountryCity("Canada - British Columbia","victoria"));
        stateCity.add(new CLCountryCity("Canada - British Columbia","whistler"));
        stateCity.add(new CLCountryCity("Canada - Manitoba","winnipeg"));
        stateCity.add(new CLCountryCity("Canada - New Brunswick","new brunswick"));
        stateCity.add(new CLCountryCity("Canada - Newfoundland and Labrador","st john's"));
        // The area name "territories" under a Canada label lowercases to its own key, whose host
        // is "territories.craigslist.org". It has no link to the "Territories" label above.
        stateCity.add(new CLCountryCity("Canada - Northwest Territories","territories"));
        stateCity.add(new CLCountryCity("Canada - Northwest Territories","yellowknife"));
        stateCity.add(new CLCountryCity("Canada - Nova Scotia","halifax"));
        stateCity.add(new CLCountryCity("Canada - Ontario","barrie"));
        stateCity.add(new CLCountryCity("Canada - Ontario","belleville"));
        stateCity.add(new CLCountryCity("Canada - Ontario","brantford-woodstock"));
        stateCity.add(new CLCountryCity("Canada - Ontario","chatham-kent"));
        stateCity.add(new CLCountryCity("Canada - Ontario","cornwall"));
        stateCity.add(new CLCountryCity("Canada - Ontario","guelph"));
        stateCity.add(new CLCountryCity("Canada - Ontario","gta"));

        stateCity.add(new CLCountryCity("Canada - Ontario","gta - city of toronto"));
        stateCity.add(new CLCountryCity("Canada - Ontario","gta - durham region"));
        stateCity.add(new CLCountryCity("Canada - Ontario","gta - york region"));
        stateCity.add(new CLCountryCity("Canada - Ontario","gta - brampton-caledon"));
        stateCity.add(new CLCountryCity("Canada - Ontario","gta - mississauga"));
        stateCity.add(new CLCountryCity("Canada - Ontario","gta - oakville-milton"));

        stateCity.add(new CLCountryCity("Canada - Ontario","hamilton-burlington"));
        stateCity.add(new CLCountryCity("Canada - Ontario","kingston"));
        stateCity.add(new CLCountryCity("Canada - Ontario","kitchener-waterloo-cambridge"));
        stateCity.add(new CLCountryCity("Canada - Ontario","london"));
        stateCity.add(new CLCountryCity("Canada - Ontario","niagara region"));
        stateCity.add(new CLCountryCity("Canada - Ontario","ottawa-hull-gatineau"));
        stateCity.add(new CLCountryCity("Canada - Ontario","owen sound"));
        stateCity.add(new CLCountryCity("Canada - Ontario","peterborough"));
        stateCity.add(new CLCountryCity("Canada - Ontario","sarnia"));
        stateCity.add(new CLCountryCity("Canada - Ontario","sault ste marie"));
        stateCity.add(new CLCountryCity("Canada - Ontario","sudbury"));
        stateCity.add(new CLCountryCity("Canada - Ontario","thunder bay"));
        stateCity.add(new CLCountryCity("Canada - Ontario","windsor"));
        stateCity.add(new CLCountryCity("Canada - Prince Edward Island","prince edward island"));
        stateCity.add(new CLCountryCity("Canada - Quebec","montreal"));
        stateCity.add(new CLCountryCity("Canada - Quebec","quebec city"));
        stateCity.add(new CLCountryCity("Canada - Quebec","saguenay"));
        stateCity.add(new CLCountryCity("Canada - Quebec","sherbrooke"));
        stateCity.add(new CLCountryCity("Canada - Quebec","trois-rivieres"));
        stateCity.add(new CLCountryCity("Canada - Saskatchewan","regina"));
        stateCity.add(new CLCountryCity("Canada - Saskatchewan","saskatoon"));
        stateCity.add(new CLCountryCity("Canada - Yukon Territory","whitehorse"));
        // The Australian names carry a suffix word, such as "sa" or "qld", that is part of the
        // key. "Adelaide sa" lowercases to "adelaide sa" and finds the adelaide host.
        stateCity.add(new CLCountryCity("Australia","adelaide sa"));
        stateCity.add(new CLCountryCity("Australia","brisbane qld"));
        stateCity.add(new CLCountryCity("Australia","cairns qld"));
        stateCity.add(new CLCountryCity("Australia","canberra act"));
        stateCity.add(new CLCountryCity("Australia","darwin nt"));
        stateCity.add(new CLCountryCity("Australia","gold coast"));
        stateCity.add(new CLCountryCity("Australia","melbourne vic"));
        stateCity.add(new CLCountryCity("Australia","newcastle nsw"));
        stateCity.add(new CLCountryCity("Australia","perth wa"));
        stateCity.add(new CLCountryCity("Australia","sydney nsw"));
        stateCity.add(new CLCountryCity("Australia","tasmania"));
        stateCity.add(new CLCountryCity("Australia","wollongong nsw"));
        stateCity.add(new CLCountryCity("France","bordeaux"));
        stateCity.add(new CLCountryCity("France","brittany"));
        stateCity.add(new CLCountryCity("France","grenoble"));
        stateCity.add(new CLCountryCity("France","lille"));
        stateCity.add(new CLCountryCity("France","loire valley"));
        stateCity.add(new CLCountryCity("France","lyon"));
        stateCity.add(new CLCountryCity("France","marseille"));
        stateCity.add(new CLCountryCity("France","montpellier"));
        stateCity.add(new CLCountryCity("France","nice / cote d'azur"));
        stateCity.add(new CLCountryCity("France","normandy"));
        stateCity.add(new CLCountryCity("France","paris"));
        stateCity.add(new CLCountryCity("France","strasbourg"));
        stateCity.add(new CLCountryCity("France","toulouse"));
        stateCity.add(new CLCountryCity("Germany","berlin"));
        stateCity.add(new CLCountryCity("Germany","bremen"));
        stateCity.add(new CLCountryCity("Germany","cologne"));
        stateCity.add(new CLCountryCity("Germany","dresden"));
        stateCity.add(new CLCountryCity("Germany","dusseldorf"));
        stateCity.add(new CLCountryCity("Germany","essen / ruhr"));
        stateCity.add(new CLCountryCity("Germany","frankfurt"));
        stateCity.add(new CLCountryCity("Germany","hamburg"));
        stateCity.add(new CLCountryCity("Germany","hannover"));
        stateCity.add(new CLCountryCity("Germany","heidelberg"));
        stateCity.add(new CLCountryCity("Germany","kaiserslautern"));
        stateCity.add(new CLCountryCity("Germany","leipzig"));
        stateCity.add(new CLCountryCity("Germany","munich"));
        stateCity.add(new CLCountryCity("Germany","nuremberg"));
        stateCity.add(new CLCountryCity("Germany","stuttgart"));
        stateCity.add(new CLCountryCity("Italy","bologna"));
        stateCity.add(new CLCountryCity("Italy","florence / tuscany"));
        stateCity.add(new CLCountryCity("Italy","genoa"));
        stateCity.add(new CLCountryCity("Italy","milan"));
        stateCity.add(new CLCountryCity("Italy","napoli / campania"));
        stateCity.add(new CLCountryCity("Italy","perugia"));
        stateCity.add(new CLCountryCity("Italy","rome"));
        stateCity.add(new CLCountryCity("Italy","sardinia"));
        stateCity.add(new CLCountryCity("Italy","sicilia"));
        stateCity.add(new CLCountryCity("Italy","torino"));
        stateCity.add(new CLCountryCity("Italy","venice / veneto"));
        // A label with a single area. getCountries lists "Netherlands" once, just as it does for
        // labels with many areas.
        stateCity.add(new CLCountryCity("Netherlands","amsterdam / randstad"));
        stateCity.add(new CLCountryCity("New Zealand","auckland nz"));
        stateCity.add(new CLCountryCity("New Zealand","christchurch nz"));
        stateCity.add(new CLCountryCity("New Zealand","dunedin nz"));
        stateCity.add(new CLCountryCity("New Zealand","wellington nz"));
        stateCity.add(new CLCountryCity("Spain","alicante"));
        stateCity.add(new CLCountryCity("Spain","baleares"));
        stateCity.add(new CLCountryCity("Spain","barcelona"));
        stateCity.add(new CLCountryCity("Spain","bilbao"));
        stateCity.add(new CLCountryCity("Spain","cadiz"));
        stateCity.add(new CLCountryCity("Spain","canarias"));
        stateCity.add(new CLCountryCity("Spain","granada"));
        stateCity.add(new CLCountryCity("Spain","madrid"));
        stateCity.add(new CLCountryCity("Spain","malaga"));
        stateCity.add(new CLCountryCity("Spain","sevilla"));
        stateCity.add(new CLCountryCity("Spain","valencia"));
        stateCity.add(new CLCountryCity("Switzerland","basel"));
        stateCity.add(new CLCountryCity("Switzerland","bern"));
        stateCity.add(new CLCountryCity("Switzerland","geneva"));
        stateCity.add(new CLCountryCity("Switzerland","lausanne"));
        stateCity.add(new CLCountryCity("Switzerland","zcrich"));
        stateCity.add(new CLCountryCity("United Kingdom","aberdeen"));
        stateCity.add(new CLCountryCity("United Kingdom","bath"));
        stateCity.add(new CLCountryCity("United Kingdom","belfast"));
        stateCity.add(new CLCountryCity("United Kingdom","birmingham / west mids"));
        stateCity.add(new CLCountryCity("United Kingdom","brighton"));
        stateCity.add(new CLCountryCity("United Kingdom","bristol"));
        stateCity.add(new CLCountryCity("United Kingdom","cambridge uk"));
        stateCity.add(new CLCountryCity("United Kingdom","cardiff / wales"));
        stateCity.add(new CLCountryCity("United Kingdom","coventry"));
        stateCity.add(new CLCountryCity("United Kingdom","derby"));
        stateCity.add(new CLCountryCity("United Kingdom","devon &amp; cornwall"));
        stateCity.add(new CLCountryCity("United Kingdom","dundee"));
        stateCity.add(new CLCountryCity("United Kingdom","east anglia"));
        stateCity.add(new CLCountryCity("United Kingdom","east midlands"));
        stateCity.add(new CLCountryCity("United Kingdom","edinburgh"));
        stateCity.add(new CLCountryCity("United Kingdom","essex"));
        stateCity.add(new CLCountryCity("United Kingdom","glasgow"));
        stateCity.add(new CLCountryCity("United Kingdom","hampshire"));
        stateCity.add(new CLCountryCity("United Kingdom","kent"));
        stateCity.add(new CLCountryCity("United Kingdom","leeds"));
        stateCity.add(new CLCountryCity("United Kingdom","liverpool"));
        stateCity.add(new CLCountryCity("United Kingdom","london uk"));
        stateCity.add(new CLCountryCity("United Kingdom","manchester"));
        stateCity.add(new CLCountryCity("United Kingdom","newcastle / ne england"));
        stateCity.add(new CLCountryCity("United Kingdom","nottingham"));
        stateCity.add(new CLCountryCity("United Kingdom","oxford"));
        stateCity.add(new CLCountryCity("United Kingdom","sheffield"));
        stateCity.add(new CLCountryCity("India","ahmedabad"));
        stateCity.add(new CLCountryCity("India","bangalore"));
        stateCity.add(new CLCountryCity("India","bhubaneswar"));
        stateCity.add(new CLCountryCity("India","chandigarh"));
        stateCity.add(new CLCountryCity("India","chennai (madras)"));
        stateCity.add(new CLCountryCity("India","delhi"));
        stateCity.add(new CLCountryCity("India","goa"));
        stateCity.add(new CLCountryCity("India","hyderabad"));
        stateCity.add(new CLCountryCity("India","indore"));
        stateCity.add(new CLCountryCity("India","jaipur"));
        stateCity.add(new CLCountryCity("India","kerala"));
        stateCity.add(new CLCountryCity("India","kolkata (calcutta)"));
        stateCity.add(new CLCountryCity("India","lucknow"));
        stateCity.add(new CLCountryCity("India","mumbai"));
        stateCity.add(new CLCountryCity("India","pune"));
        stateCity.add(new CLCountryCity("India","surat surat"));
        // Stored as "Egypt - all". Lowercasing gives the key "egypt - all" and the cairo host.
        stateCity.add(new CLCountryCity("Egypt","egypt - all"));
        stateCity.add(new CLCountryCity("Indonesia","indonesia - all"));
        stateCity.add(new CLCountryCity("Pakistan","pakistan - all"));
        stateCity.add(new CLCountryCity("South Korea","seoul"));
        // These pairs are added in a different order from the puts in cities2urlHash, where "hong
        // kong" was put before "beijing". That does not matter, because the table is looked up by
        // key and only the stateCity order reaches callers.
        stateCity.add(new CLCountryCity("China","beijing"));
        stateCity.add(new CLCountryCity("China","hong kong"));
        stateCity.add(new CLCountryCity("China","shanghai"));
        stateCity.add(new CLCountryCity("Mexico","acapulco"));
        stateCity.add(new CLCountryCity("Mexico","baja california sur"));
        stateCity.add(new CLCountryCity("Mexico","chihuahua"));
        stateCity.add(new CLCountryCity("Mexico","ciudad juarez"));
        stateCity.add(new CLCountryCity("Mexico","guadalajara"));
        stateCity.add(new CLCountryCity("Mexico","guanajuato"));
        stateCity.add(new CLCountryCity("Mexico","hermosillo"));
        stateCity.add(new CLCountryCity("Mexico","mazatlan"));
        stateCity.add(new CLCountryCity("Mexico","mexico city"));
        stateCity.add(new CLCountryCity("Mexico","monterrey"));
        stateCity.add(new CLCountryCity("Mexico","oaxaca"));
        stateCity.add(new CLCountryCity("Mexico","puebla"));
        stateCity.add(new CLCountryCity("Mexico","puerto vallarta"));
        stateCity.add(new CLCountryCity("Mexico","tijuana"));
        stateCity.add(new CLCountryCity("Mexico","veracruz"));
        stateCity.add(new CLCountryCity("Mexico","yucatan"));
        stateCity.add(new CLCountryCity("Taiwan","taipei"));
        stateCity.add(new CLCountryCity("Thailand","bangkok"));
        stateCity.add(new CLCountryCity("Philippines","bacolod"));
        stateCity.add(new CLCountryCity("Philippines","bicol region"));
        stateCity.add(new CLCountryCity("Philippines","cagayan de oro"));
        stateCity.add(new CLCountryCity("Philippines","cebu"));
        stateCity.add(new CLCountryCity("Philippines","davao city"));
        stateCity.add(new CLCountryCity("Philippines","iloilo"));
        stateCity.add(new CLCountryCity("Philippines","manila"));
        stateCity.add(new CLCountryCity("Philippines","pampanga"));
        // Last pair. getCountries and getCities scan the whole Vector on every call, so their cost
        // grows with the number of rows added here.
        stateCity.add(new CLCountryCity("Philippines","zamboanga"));
    }

    /**
     * Builds the list of distinct labels from stateCity in case-insensitive alphabetical order.
     * Each call scans the whole Vector and returns a new list of new objects, so callers can
     * change the result without touching the tables. A label that appears on many rows, such as
     * "Alabama", shows up once.
     */
    public static List<CountryNamesData> getCountries() {
        // Used as a set of labels already seen; the empty-string values are never read.
        Hashtable<String, String> hashContry = new Hashtable<>();
        // 50 is a starting capacity, and ArrayList grows as needed.
        List<CountryNamesData> listCountry = new ArrayList<>(50);
        for(int i=0; i<stateCity.size(); i++) {
            // A new CountryNamesData is built for every row, including rows whose label was
            // already seen. Those extra objects are dropped without being added.
            CountryNamesData _countryModel = new CountryNamesData();
            _countryModel.countryName = stateCity.get(i).getCountry();
            // Each returned entry starts with is_selected set to the string "no".
            _countryModel.is_selected = "no";
            // The first row of each label wins. For "Alabama" that is the "auburn" row, and the
            // eight Alabama rows after it are skipped.
            if(!hashContry.containsKey(stateCity.get(i).getCountry())) {
                hashContry.put(stateCity.get(i).getCountry(), "");
                listCountry.add(_countryModel);
            }
        }
        // Sorting happens after de-duplication, so it works on distinct labels. Collections.sort
        // is stable, so labels that are equal when case is ignored keep their stateCity order.
        Collections.sort(listCountry, new Comparator<CountryNamesData>() {
            @Override
            public int compare(CountryNamesData o1, CountryNamesData o2) {
                // Example: "Delaware" and "District of Columbia" differ at the second letter, and
                // 'e' comes before 'i', so Delaware comes first. "Territories", added after
                // "Wyoming", sorts before "Texas", because 'r' comes before 'x' at the third
                // letter.
                return o1.countryName.compareToIgnoreCase(o2.countryName);
            }
        });

        return listCountry;
    }

    /**
     * Returns the area names filed under one label, in stateCity order, as new CityInfo objects
     * with only cityname set. The label must match exactly, including case and the "Canada - "
     * prefix. "alabama" or "Alberta" return an empty list, not null.
     */
    public static List<CityInfo> getCities(String countryName)
    {
        List<CityInfo> listCity = new ArrayList<>();
        for (CLCountryCity _object:stateCity) {
            // equals is called on the stored label, so a null countryName gives false for every
            // row built by the constructor shown here. The result is then an empty list instead of
            // an exception.
            if(_object.getCountry().equals(countryName)) {
                CityInfo _cityInfo = new CityInfo();
                // The name is the capitalized form, such as "Auburn". It can be passed straight to
                // getCitySearchUrl, which lowercases it again.
                _cityInfo.cityname = _object.getCity();
                listCity.add(_cityInfo);
            }
        }
        return listCity;
    }

    /**
     * Turns an area name into the search address for that area. A root gives host plus "/search/",
     * and a sub area gives host plus "/search/" plus its code plus "/". The name must be a key of
     * cities2urlHash once lowercased; otherwise get returns null and the split below throws
     * NullPointerException. A null name throws at toLowerCase.
     */
    public static String getCitySearchUrl(String cityname) {
        // Lowercasing lets the capitalized names from getCities, such as "Phoenix - east valley",
        // match the lowercase keys. Spaces and punctuation are left unchanged.
        String rootUrl = cities2urlHash.get(cityname.toLowerCase());
        // The "//" after the scheme produces an empty part at index 1, and String.split drops
        // trailing empty strings. So a root URL gives three parts and a sub area URL gives four,
        // and the test below tells them apart.
        String[] tempArray = rootUrl.split("/");
        // a sub area url has its area code after the host; it goes after "/search/"
        if(tempArray.length == 3)
            return (rootUrl + "/search/");
        else
            return tempArray[0] + "//" + tempArray[2] + "/search/" + tempArray[3] + "/";
    }

    /**
     * One row of stateCity, holding a label and an area name. Both fields are public and have
     * setters, so the capitalization done by the constructor holds only for names set through the
     * constructor.
     */
    public static class CLCountryCity {
        /**
         * The label, which getCities compares with equals and getCountries uses to remove
         * duplicates. It is stored without any change of case.
         */
        public String country;
        /**
         * The area name with its first character uppercased by the constructor. The rest of the
         * name keeps the case it was passed with.
         */
        public String city;

        public String getCountry() {
            return country;
        }

        /**
         * Changing a row's label after the class has loaded moves the row into another getCities
         * result. It can also add or remove a label in getCountries, because both methods read the
         * rows as they are at the time of the call.
         */
        public void setCountry(String country) {
            this.country = country;
        }

        public String getCity() {
            return city;
        }

        /**
         * Unlike the constructor, this stores the name unchanged. getCitySearchUrl still
         * lowercases before the lookup, so either form finds the same key.
         */
        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Needs a city that is neither null nor empty. An empty string makes substring(0,1) throw
         * StringIndexOutOfBoundsException, and null throws NullPointerException. country may be
         * null here, but getCities would then throw when it calls equals on it.
         */
        public CLCountryCity(String country, String city) {
            this.country = country;
            // Example: "new york city" becomes "N" + "ew york city", which is "New york city". A
            // name that already starts with a capital letter is unchanged.
            this.city = city.substring(0,1).toUpperCase()+ city.substring(1);//capitals
        }

    }
}
