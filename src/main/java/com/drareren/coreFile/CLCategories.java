/*
 * Holds a fixed catalogue of listing categories, their subcategories and a short code for each
 * subcategory name, all built by the static initializer at the end when the class is first used.
 * Two shared tables carry the data: a hashtable from subcategory name to code, and a vector of
 * category and subcategory pairs in display order. getCategories reduces the pairs to their
 * distinct category names. getSubCategories filters the pairs for one category and flags the one
 * whose name matches the subcategory stored in the app's database. getSubCategoryCode turns a
 * chosen name into its code, and since the two tables are linked only by equal name strings, a
 * row's subcategory and its hash key must be spelled exactly alike.
 */
package com.drareren.coreFile;

import com.drareren.app.SmartApplication;
import com.drareren.model.SubCategoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * All members are static, so every caller reads and writes the same two tables; there is no
 * per-instance state.
 */
public class CLCategories {

    /**
     * Maps a subcategory display name to its short code, for example "free" to "zip". Keys are
     * compared exactly, case and spacing included. It is public, static and not final, so any code
     * may replace or change it after the initializer fills it, and every later lookup sees that
     * change.
     */
    public static Hashtable<String, String> categoriesHash;
    /**
     * The category and subcategory pairs in the order they were added, which is the order
     * getSubCategories returns them in. Rows of one category need not sit next to each other,
     * since both readers scan the whole vector. Like the hashtable above, it is shared and can be
     * reassigned by any code.
     */
    public static Vector<CLCategorySubcategory> categorySubcategory;

    /**
     * Returns the distinct category names in ascending natural string order. With the rows built
     * below that gives seven names: community, for sale, gigs, housing, jobs, resumes, services.
     * Each call builds a fresh list, so a caller may change it without touching the shared table.
     */
    public static List<String> getCategories() {
        // A hashtable used as a set: putting a category again only overwrites the same key, which
        // removes duplicates. An empty string is stored as the value because a Hashtable rejects
        // null values.
        Hashtable<String, String> categoryNames = new Hashtable<>();
        for (CLCategorySubcategory subcategory : categorySubcategory) {
            // Only the category of each row is read; subcategory names play no part in this
            // result.
            categoryNames.put(subcategory.getCategory(), "");
        }

        // Copies the keys out of their enumeration into a new ArrayList; the hashtable yields them
        // in no fixed order, so the sort below is what makes the result the same between calls.
        ArrayList<String> categories = Collections.list(categoryNames.keys());
        // Natural String order is case-sensitive, so an upper-case category name added later would
        // sort before all the lower-case ones.
        Collections.sort(categories);
        return categories;
    }

    /**
     * Builds the subcategory rows for one category in the order they were added below. A name that
     * is not a known category gives an empty list. The category must be non-null, since equals is
     * called on it.
     */
    public static List<SubCategoryInfo> getSubCategories(String category) {
        // Stays empty unless the database read below succeeds. An empty selection matches none of
        // the names in the list, so then no row is set to checked.
        String selectedSubCategory = "";
        try {
            // Takes the subCategory of the first entry the database helper returns; only that
            // first entry is consulted, whatever follows it.
            selectedSubCategory = SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).subCategory;

        } catch (Exception e) {
            // Any exception from the read above is caught here and the method carries on with the
            // empty selection, so a failing read never stops the list from being built.
            e.getStackTrace();
        }
        List<SubCategoryInfo> subCategories = new ArrayList<>();
        // The loop has no condition in its header; the size check on the next line is its only
        // exit and also where the finished list is returned.
        for (int i = 0; ; i++) {
            // The size is read again on each pass, so the scan follows the vector's current
            // length.
            if (i >= categorySubcategory.size()) {
                return subCategories;
            }
            // A new row object is made on every pass, but only those whose category matches are
            // added; the rest are dropped.
            SubCategoryInfo subCategoryInfo = new SubCategoryInfo();
            // The category match is exact and case-sensitive: "gigs" matches the gigs rows, while
            // "Gigs" matches none and gives an empty list.
            if (category.equals(categorySubcategory.get(i).getCategory())) {
                subCategoryInfo.subCategoryName = categorySubcategory.get(i).getSubcategory();

                // The selection is compared ignoring case, so a stored "CREW" checks the "crew"
                // row. With getSubCategories("gigs") and a stored "crew", the result has nine rows
                // in list order, and the second row, crew, is the one set to checked. Rows that do
                // not match keep whatever isChecked value a new SubCategoryInfo starts with.
                if (selectedSubCategory.equalsIgnoreCase(subCategoryInfo.subCategoryName)) {
                    subCategoryInfo.isChecked = true;
                }
                // Rows are appended in vector order, so a category's display order is changed by
                // reordering the adds in the initializer, not here.
                subCategories.add(subCategoryInfo);
            }
        }
    }

    /**
     * Returns null when the name is not a key, so callers must handle a missing code.
     */
    public static String getSubCategoryCode(String subCategoryName) {
        // The match is exact, so the name must be spelled as in the initializer, for example
        // "legal  /  paralegal" with two spaces on each side of the slash. A Hashtable rejects a
        // null key, so a null name throws NullPointerException instead of returning null.
        return categoriesHash.get(subCategoryName);
    }

    /**
     * One row of the category table: a category name and one of its subcategory names. Its fields
     * are public and have setters, and the rows sit in the shared vector, so changing a row
     * changes what both category methods report to every caller.
     */
    public static class CLCategorySubcategory {
        public String category;
        public String subcategory;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        /**
         * Takes the two names as given; nothing checks them against the hashtable, so a row whose
         * subcategory has no key gets null from getSubCategoryCode.
         */
        public CLCategorySubcategory(String category, String subcategory) {
            super();
            this.category = category;
            this.subcategory = subcategory;
        }
    }

    static {
        // 113 is only the starting capacity; more entries than that are put below, and the table
        // grows to hold them.
        categoriesHash = new Hashtable<>(113);
        // Each put overwrites any earlier value for the same key, so a name that two categories
        // share needs a distinct spelling in one of them. When adding an entry, check whether the
        // name already exists.
        categoriesHash.put("all community", "ccc");
        categoriesHash.put("activities", "act");
        categoriesHash.put("artists", "ats");
        categoriesHash.put("childcare", "kid");
        categoriesHash.put("classes", "cls");
        categoriesHash.put("events", "eve");
        categoriesHash.put("general community", "com");
        categoriesHash.put("groups", "grp");
        // The key contains the literal text "&nbsp;", not a space. It matches only because the
        // list entry below uses the same text.
        categoriesHash.put("local&nbsp;news", "vnn");
        // The plus sign is a literal character of the key, so "lost+found" and "lost + found" are
        // different names.
        categoriesHash.put("lost+found", "laf");
        categoriesHash.put("musicians", "muc");
        categoriesHash.put("pets", "pet");
        categoriesHash.put("politics", "pol");
        categoriesHash.put("rideshare", "rid");
        categoriesHash.put("volunteers", "vol");
        categoriesHash.put("all housing", "hhh");
        // Keys such as this one include spaces, parentheses and an ampersand; the housing row
        // further down repeats the same text, which is what lets the name be looked up.
        categoriesHash.put("apts broker fee (NY & Boston)", "fee");
        categoriesHash.put("apts broker no fee (NY & Boston)", "nfb");
        categoriesHash.put("apts by owner (NY & Boston)", "abo");
        categoriesHash.put("apts registration fee (NY & Boston)", "aiv");
        categoriesHash.put("apts wanted", "hou");
        categoriesHash.put("apts/housing for rent (not NY or Boston)", "apa");
        categoriesHash.put("housing swap", "swp");
        categoriesHash.put("office & commercial", "off");
        categoriesHash.put("parking & storage", "prk");
        categoriesHash.put("real estate - by broker", "reb");
        categoriesHash.put("real estate - by owner", "reo");
        categoriesHash.put("real estate wanted", "rew");
        categoriesHash.put("rooms & shares", "roo");
        categoriesHash.put("rooms wanted", "sha");
        categoriesHash.put("sublet/temp wanted", "sbw");
        categoriesHash.put("sublets & temporary", "sub");
        categoriesHash.put("vacation rentals", "vac");
        // The for-sale names follow. Many come in threes: an all entry plus by-dealer and by-owner
        // variants, and each variant is a separate key with its own code.
        categoriesHash.put("all for sale - all", "sss");
        categoriesHash.put("all for sale - by dealer", "ssq");
        categoriesHash.put("all for sale - by owner", "sso");
        categoriesHash.put("antiques", "ata");
        categoriesHash.put("antiques - by dealer", "atd");
        categoriesHash.put("antiques - by owner", "atq");
        categoriesHash.put("baby+kid", "baa");
        categoriesHash.put("barter", "bar");
        categoriesHash.put("bikes", "bia");
        categoriesHash.put("bikes - by owner", "bik");
        categoriesHash.put("bikes - by dealer", "bid");
        categoriesHash.put("bike parts", "bip");
        categoriesHash.put("bike parts - by owner", "bop");
        categoriesHash.put("bike parts - by dealer", "bdp");
        categoriesHash.put("boats all", "boo");
        categoriesHash.put("boats by owner", "boa");
        categoriesHash.put("boats by dealer", "bod");
        categoriesHash.put("boats - all Parts & Accessories", "bpa");
        categoriesHash.put("boats - by owner Parts & Accessories", "bpo");
        categoriesHash.put("boats - by dealer Parts & Accessories", "bpd");
        categoriesHash.put("books", "bka");
        categoriesHash.put("business", "bfa");
        // "computers - all" and "computers parts - all" are distinct keys with different codes, so
        // a missing word changes which code comes back.
        categoriesHash.put("computers - all", "sya");
        categoriesHash.put("computers - by owner", "sys");
        categoriesHash.put("computers - by dealer", "syd");
        categoriesHash.put("computers parts - all", "syp");
        categoriesHash.put("computers parts - by owner", "sop");
        categoriesHash.put("computers parts - by dealer", "sdp");
        // The code is not derived from the name, as "free" giving "zip" shows; a code can only be
        // found by looking it up here.
        categoriesHash.put("free", "zip");
        categoriesHash.put("furniture", "fua");
        categoriesHash.put("furniture - by owner", "fuo");
        categoriesHash.put("furniture - by dealer", "fud");
        categoriesHash.put("general", "foa");
        categoriesHash.put("household - all", "hsa");
        categoriesHash.put("household - by owner", "hsh");
        categoriesHash.put("household - by dealer", "hsd");
        categoriesHash.put("jewelry", "jwa");
        categoriesHash.put("materials", "maa");
        categoriesHash.put("rvs+camp", "rva");
        categoriesHash.put("sporting", "sga");
        categoriesHash.put("tickets", "tia");
        categoriesHash.put("tools - all", "tla");
        categoriesHash.put("tools - by dealer", "tld");
        categoriesHash.put("tools - by owner", "tls");
        categoriesHash.put("wanted", "waa");
        categoriesHash.put("appliances - all", "ppa");
        categoriesHash.put("appliances - by dealer", "ppd");
        categoriesHash.put("appliances - by owner", "app");
        categoriesHash.put("arts+crafts", "ara");
        categoriesHash.put("atv/utv/sno", "sna");
        categoriesHash.put("auto parts", "pta");
        categoriesHash.put("auto parts - by owner", "pts");
        categoriesHash.put("auto parts - by dealer", "ptd");
        categoriesHash.put("auto wheels & tires - all", "wta");
        categoriesHash.put("auto wheels & tires - by owner", "wto");
        categoriesHash.put("auto wheels & tires - by dealer", "wtd");
        categoriesHash.put("beauty+hlth", "haa");
        categoriesHash.put("cars+trucks - all", "cta");
        categoriesHash.put("cars+trucks - by owner", "cto");
        categoriesHash.put("cars+trucks - by dealer", "ctd");
        categoriesHash.put("cds/dvd/vhs", "ema");
        categoriesHash.put("mobile phones - all", "moa");
        categoriesHash.put("mobile phones - by dealer", "mod");
        categoriesHash.put("mobile phones - by owner", "mob");
        categoriesHash.put("clothes+acc", "cla");
        categoriesHash.put("collectibles", "cba");
        categoriesHash.put("electronics - all", "ela");
        categoriesHash.put("electronics - by owner", "ele");
        categoriesHash.put("electronics - by dealer", "eld");

        // This key has no spaces around the plus and gives "gra". The list uses "farm + garden",
        // which is added further down with the same code, so both spellings look up to "gra".
        categoriesHash.put("farm+garden", "gra");
        categoriesHash.put("garage sales", "gms");
        categoriesHash.put("heavy equip", "hva");
        categoriesHash.put("motorcycles - all", "mca");
        categoriesHash.put("motorcycles - by owner", "mcy");
        categoriesHash.put("motorcycles - by dealer", "mcd");
        categoriesHash.put("motorcycle parts & accessories", "mpa");

        categoriesHash.put("music instr - all", "msa");
        categoriesHash.put("music instr - by owner", "msg");
        categoriesHash.put("music instr - by dealer", "msd");

        categoriesHash.put("photo+video", "pha");
        categoriesHash.put("toys+games", "taa");
        categoriesHash.put("video gaming", "vga");
        categoriesHash.put("all services", "bbb");
        categoriesHash.put("beauty", "bts");
        categoriesHash.put("computer services", "cps");
        categoriesHash.put("creative services", "crs");
        categoriesHash.put("cycle", "cys");
        categoriesHash.put("event services", "evs");
        categoriesHash.put("financial", "fns");
        categoriesHash.put("legal", "lgs");
        categoriesHash.put("lessons", "lss");
        categoriesHash.put("marine", "mas");
        categoriesHash.put("pet", "pas");
        categoriesHash.put("automotive", "aos");
        categoriesHash.put("farm & garden", "fgs");
        // Two keys now share the value "gra", so codes are not unique, and a reverse map from code
        // to name would keep only one of them.
        categoriesHash.put("farm + garden", "gra");
        categoriesHash.put("farm + garden - by dealer", "grq");
        categoriesHash.put("farm + garden - by owner", "grd");
        categoriesHash.put("household", "hss");
        categoriesHash.put("labor/move", "lbs");
        categoriesHash.put("real estate services", "rts");
        categoriesHash.put("skill'd trade", "sks");
        categoriesHash.put("sm biz ads", "biz");
        categoriesHash.put("therapeutic", "thp");
        categoriesHash.put("travel/vac", "trv");
        categoriesHash.put("write/ed/tr8", "wet");
        categoriesHash.put("all jobs", "jjj");
        categoriesHash.put("accounting+finance", "acc");
        categoriesHash.put("admin / office", "ofc");
        categoriesHash.put("arch / engineering", "egr");
        categoriesHash.put("art / media / design", "med");
        categoriesHash.put("biotech / science", "sci");
        categoriesHash.put("business / mgmt", "bus");
        categoriesHash.put("customer service", "csr");
        categoriesHash.put("education", "edu");
        categoriesHash.put("food / bev / hosp", "fbh");
        categoriesHash.put("general labor", "lab");
        categoriesHash.put("government", "gov");
        categoriesHash.put("human resources", "hum");
        categoriesHash.put("internet engineers", "eng");
        // Two spaces stand on each side of the slash, and the jobs row uses the same spacing; a
        // single-spaced name would look up as null.
        categoriesHash.put("legal  /  paralegal", "lgl");
        categoriesHash.put("manufacturing", "mnu");
        categoriesHash.put("marketing / pr / ad", "mar");
        categoriesHash.put("medical / health", "hea");
        categoriesHash.put("nonprofit sector", "npo");
        categoriesHash.put("real estate", "rej");
        categoriesHash.put("retail / wholesale", "ret");
        categoriesHash.put("sales / biz dev", "sls");
        categoriesHash.put("salon / spa / fitness", "spa");
        categoriesHash.put("security", "sec");
        categoriesHash.put("skilled trade / craft", "trd");
        categoriesHash.put("software / qa / dba", "sof");
        categoriesHash.put("systems / network", "sad");
        categoriesHash.put("technical support", "tch");
        categoriesHash.put("transport", "trp");
        categoriesHash.put("tv / film / video", "tfr");
        categoriesHash.put("web / info design", "web");
        categoriesHash.put("writing / editing", "wri");
        // The brackets are part of the key, matching the jobs row with the same text.
        categoriesHash.put("[et cetera]", "etc");
        categoriesHash.put("all gigs", "ggg");
        categoriesHash.put("crew", "cwg");
        categoriesHash.put("event", "evg");
        categoriesHash.put("labor", "lbg");
        categoriesHash.put("talent", "tlg");
        categoriesHash.put("computer", "cpg");
        categoriesHash.put("creative", "crg");
        categoriesHash.put("domestic", "dmg");
        categoriesHash.put("writing", "wrg");
        categoriesHash.put("resumes / job wanted", "res");

        // The keys from here to the end of the puts have no row in the vector. getSubCategories
        // never offers them, but getSubCategoryCode still resolves them, for example "all" to
        // "ppp".
        categoriesHash.put("all", "ppp");
        categoriesHash.put("casual encounters", "cas");
        categoriesHash.put("men seeking men", "m4m");
        categoriesHash.put("men seeking women", "m4w");
        categoriesHash.put("misc romance", "msr");
        categoriesHash.put("missed connections", "mis");
        categoriesHash.put("rants and raves", "rnr");
        categoriesHash.put("strictly platonic", "stp");
        categoriesHash.put("women seeking men", "w4m");
        categoriesHash.put("women seeking women", "w4w");

        // 100 is only the initial capacity; more than 100 rows are added below, and the vector
        // grows to hold them.
        categorySubcategory = new Vector<>(100);
        // Each category's rows start with its all entry, except resumes, whose single row is its
        // only entry. Since getSubCategories keeps this order, the all entry comes first in each
        // list it returns for those categories.
        categorySubcategory.add(new CLCategorySubcategory("community", "all community"));
        categorySubcategory.add(new CLCategorySubcategory("community", "activities"));
        categorySubcategory.add(new CLCategorySubcategory("community", "artists"));
        categorySubcategory.add(new CLCategorySubcategory("community", "childcare"));
        categorySubcategory.add(new CLCategorySubcategory("community", "classes"));
        categorySubcategory.add(new CLCategorySubcategory("community", "events"));
        categorySubcategory.add(new CLCategorySubcategory("community", "general community"));
        categorySubcategory.add(new CLCategorySubcategory("community", "groups"));
        categorySubcategory.add(new CLCategorySubcategory("community", "local&nbsp;news"));
        categorySubcategory.add(new CLCategorySubcategory("community", "lost+found"));
        categorySubcategory.add(new CLCategorySubcategory("community", "musicians"));
        categorySubcategory.add(new CLCategorySubcategory("community", "pets"));
        categorySubcategory.add(new CLCategorySubcategory("community", "politics"));
        categorySubcategory.add(new CLCategorySubcategory("community", "rideshare"));
        categorySubcategory.add(new CLCategorySubcategory("community", "volunteers"));

        // Housing subcategory names here must match the housing keys above letter for letter,
        // including the "(NY & Boston)" suffixes.
        categorySubcategory.add(new CLCategorySubcategory("housing", "all housing"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "apts broker fee (NY & Boston)"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "apts broker no fee (NY & Boston)"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "apts by owner (NY & Boston)"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "apts registration fee (NY & Boston)"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "apts wanted"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "apts/housing for rent (not NY or Boston)"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "housing swap"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "office & commercial"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "parking & storage"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "real estate - by broker"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "real estate - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "real estate wanted"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "rooms & shares"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "rooms wanted"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "sublet/temp wanted"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "sublets & temporary"));
        categorySubcategory.add(new CLCategorySubcategory("housing", "vacation rentals"));

        categorySubcategory.add(new CLCategorySubcategory("for sale", "all for sale - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "all for sale - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "all for sale - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "antiques"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "antiques - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "antiques - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "baby+kid"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "barter"));
        // Bike parts rows come before bikes rows here, unlike the order of their keys above;
        // display order follows this list, not the hashtable.
        categorySubcategory.add(new CLCategorySubcategory("for sale", "bike parts"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "bike parts - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "bike parts - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "bikes"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "bikes - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "bikes - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "boats all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "boats by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "boats by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "boats - all Parts & Accessories"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "boats - by owner Parts & Accessories"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "boats - by dealer Parts & Accessories"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "books"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "business"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "computers - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "computers - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "computers - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "computers parts - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "computers parts - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "computers parts - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "free"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "furniture"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "furniture - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "furniture - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "general"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "household - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "household - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "household - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "jewelry"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "materials"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "rvs+camp"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "sporting"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "tickets"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "tools - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "tools - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "tools - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "wanted"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "appliances - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "appliances - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "appliances - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "arts+crafts"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "atv/utv/sno"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "auto parts"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "auto parts - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "auto parts - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "auto wheels & tires - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "auto wheels & tires - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "auto wheels & tires - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "beauty+hlth"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "cars+trucks - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "cars+trucks - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "cars+trucks - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "cds/dvd/vhs"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "mobile phones - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "mobile phones - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "mobile phones - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "clothes+acc"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "collectibles"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "electronics - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "electronics - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "electronics - by owner"));

        // The services row "farm & garden" further down is a different key with its own code
        // "fgs", so this for-sale entry and that one do not collide.
        categorySubcategory.add(new CLCategorySubcategory("for sale", "farm + garden"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "farm + garden - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "farm + garden - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "garage sales"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "heavy equip"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "motorcycles - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "motorcycles - by dealer"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "motorcycles - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "motorcycle parts & accessories"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "music instr - all"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "music instr - by owner"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "music instr - by dealer"));

        categorySubcategory.add(new CLCategorySubcategory("for sale", "photo+video"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "toys+games"));
        categorySubcategory.add(new CLCategorySubcategory("for sale", "video gaming"));
        // Services names such as "household" and "pet" differ from the for-sale "household - all"
        // and community "pets" keys, so each keeps its own code.
        categorySubcategory.add(new CLCategorySubcategory("services", "all services"));
        categorySubcategory.add(new CLCategorySubcategory("services", "beauty"));
        categorySubcategory.add(new CLCategorySubcategory("services", "computer services"));
        categorySubcategory.add(new CLCategorySubcategory("services", "creative services"));
        categorySubcategory.add(new CLCategorySubcategory("services", "cycle"));
        categorySubcategory.add(new CLCategorySubcategory("services", "event services"));
        categorySubcategory.add(new CLCategorySubcategory("services", "financial"));
        categorySubcategory.add(new CLCategorySubcategory("services", "legal"));
        categorySubcategory.add(new CLCategorySubcategory("services", "lessons"));
        categorySubcategory.add(new CLCategorySubcategory("services", "marine"));
        categorySubcategory.add(new CLCategorySubcategory("services", "pet"));
        categorySubcategory.add(new CLCategorySubcategory("services", "automotive"));
        categorySubcategory.add(new CLCategorySubcategory("services", "farm & garden"));
        categorySubcategory.add(new CLCategorySubcategory("services", "household"));
        categorySubcategory.add(new CLCategorySubcategory("services", "labor/move"));
        categorySubcategory.add(new CLCategorySubcategory("services", "real estate services"));
        categorySubcategory.add(new CLCategorySubcategory("services", "skill'd trade"));
        categorySubcategory.add(new CLCategorySubcategory("services", "sm biz ads"));
        categorySubcategory.add(new CLCategorySubcategory("services", "therapeutic"));
        categorySubcategory.add(new CLCategorySubcategory("services", "travel/vac"));
        categorySubcategory.add(new CLCategorySubcategory("services", "write/ed/tr8"));

        // The order of the jobs rows here is the order the jobs list is shown in, with "[et
        // cetera]" last.
        categorySubcategory.add(new CLCategorySubcategory("jobs", "all jobs"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "accounting+finance"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "admin / office"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "arch / engineering"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "art / media / design"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "biotech / science"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "business / mgmt"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "customer service"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "education"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "food / bev / hosp"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "general labor"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "government"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "human resources"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "internet engineers"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "legal  /  paralegal"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "manufacturing"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "marketing / pr / ad"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "medical / health"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "nonprofit sector"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "real estate"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "retail / wholesale"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "sales / biz dev"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "salon / spa / fitness"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "security"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "skilled trade / craft"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "software / qa / dba"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "systems / network"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "technical support"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "transport"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "tv / film / video"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "web / info design"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "writing / editing"));
        categorySubcategory.add(new CLCategorySubcategory("jobs", "[et cetera]"));
        // Gigs use short names such as "labor" and "writing". These are distinct keys from
        // services' "labor/move" and jobs' "writing / editing", so each resolves to its own code.
        categorySubcategory.add(new CLCategorySubcategory("gigs", "all gigs"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "crew"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "event"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "labor"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "talent"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "computer"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "creative"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "domestic"));
        categorySubcategory.add(new CLCategorySubcategory("gigs", "writing"));
        // The resumes category has this one row, so getSubCategories("resumes") returns a single
        // entry.
        categorySubcategory.add(new CLCategorySubcategory("resumes", "resumes / job wanted"));
    }

}
