/*
 * Checks the lookup tables and query rules the listing jobs use. These are the filter query that
 * Utils.getFilterUrlFromDB builds from stored selections, the CHECKED marker, the category and
 * code tables in CLCategories, the city URLs and region lists in CLLocations, and filter grouping
 * in CLFilters. The database is seeded asynchronously after start, so @Before waits until all 114
 * filters exist. select writes one value and waits until it reads back, so tests never build a
 * query from a stale row.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLCategories;
import com.drareren.coreFile.CLFilter;
import com.drareren.coreFile.CLFilters;
import com.drareren.coreFile.CLLocations;
import com.drareren.model.SubCategoryInfo;
import com.drareren.roomDatabase.model.CategoryInfo;
import com.drareren.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

/**
 * The rules the jobs rest on: the filter query, the category and city tables, filter grouping.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void seeded() {
        // 114 is the full filter table, the same count that CLFilters.getFilterMap reports below.
        AppRun.waitFor("the seeded filters", () -> SmartApplication.getDatabaseHelper().getAllFilter().size() == 114);
    }

    /**
     * updateFilterValue returns before the write lands, so the stored value is polled by id until
     * it matches.
     */
    private static void select(int id, String value) {
        SmartApplication.getDatabaseHelper().updateFilterValue(id, value);
        AppRun.waitFor("filter " + id, () -> value.equals(SmartApplication.getDatabaseHelper().getFilterById(id).getSelectedValue()));
    }

    @Test
    public void filterQueryTakesTextValuesCheckConstantsAndNoSelects() {
        // With nothing selected, both forms return an empty string, even when a base URL is given.
        assertEquals("", Utils.getFilterUrlFromDB());
        assertEquals("", Utils.getFilterUrlFromDB("https://auburn.craigslist.org/search/fua"));

        // Six selections produce four query parts: the empty value for id 7 adds nothing, and one
        // of the three CHECKED ids adds nothing either, matching the rule in the test's name.
        select(6, "20");
        select(2, "CHECKED");
        select(14, "CHECKED");
        select(112, "CHECKED");
        select(7, "");
        select(103, "ford & sons=1");
        String filters = Utils.getFilterUrlFromDB();
        // Without a base URL the parts are joined with a leading "&", ready to append to a URL
        // that already has a query.
        assertTrue(filters, filters.startsWith("&"));
        // The order of the parts is not fixed, so they are sorted before comparing. The free-text
        // value "ford & sons=1" is percent-encoded so its "&" and "=" cannot split the query.
        assertEquals(List.of("auto_make_model=ford%20%26%20sons%3D1", "hasPic=1", "min_price=20", "sort=priceasc"),
                List.of(filters.substring(1).split("&")).stream().sorted().collect(Collectors.toList()));

        // A base URL without "?" gets the query started with "?". A URL that already has "?", an
        // empty string or null gets the "&" form.
        assertEquals("?" + filters.substring(1), Utils.getFilterUrlFromDB("https://auburn.craigslist.org/search/fua"));
        assertEquals(filters, Utils.getFilterUrlFromDB("https://auburn.craigslist.org/search/fua?query=oak"));
        assertEquals(filters, Utils.getFilterUrlFromDB(""));
        assertEquals(filters, Utils.getFilterUrlFromDB(null));
    }

    @Test
    public void onlyTheCheckedMarkCountsAsChecked() {
        // The match is case-sensitive but ignores surrounding spaces; null and the empty string
        // both count as unchecked.
        assertTrue(Utils.isChecked("CHECKED"));
        assertTrue(Utils.isChecked(" CHECKED "));
        assertFalse(Utils.isChecked("checked"));
        assertFalse(Utils.isChecked(""));
        assertFalse(Utils.isChecked(null));
    }

    @Test
    public void subcategoriesKeepTheirOrderAndMarkTheStoredPick() {
        // "resumes" has exactly one subcategory, unchecked when nothing is stored; an unknown
        // category gives an empty list, not null.
        List<SubCategoryInfo> none = CLCategories.getSubCategories("resumes");
        assertEquals(1, none.size());
        assertFalse(none.get(0).isChecked);
        assertTrue(CLCategories.getSubCategories("no such category").isEmpty());

        CategoryInfo stored = new CategoryInfo();
        stored.category = "gigs";
        // The pick is stored in upper case, yet the "crew" entry comes back checked, so the stored
        // pick is matched ignoring case.
        stored.subCategory = "CREW";
        SmartApplication.getDatabaseHelper().insertCategory(stored);
        // insertCategory is asynchronous, so the row is awaited before the subcategories are read.
        AppRun.waitFor("the stored category", () -> SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() == 1);
        List<SubCategoryInfo> gigs = CLCategories.getSubCategories("gigs");
        // The order is the table's own, not alphabetical, and only the stored pick is marked.
        assertEquals(List.of("all gigs", "crew", "event", "labor", "talent", "computer", "creative", "domestic", "writing"),
                gigs.stream().map(s -> s.subCategoryName).collect(Collectors.toList()));
        assertEquals(List.of(false, true, false, false, false, false, false, false, false),
                gigs.stream().map(s -> s.isChecked).collect(Collectors.toList()));
    }

    @Test
    public void eachSubcategoryListedHasACodeOfItsOwn() {
        // Codes are looked up by subcategory name; a name that is not in the table, such as "apts
        // / housing for rent", gives null.
        assertEquals("fua", CLCategories.getSubCategoryCode("furniture"));
        assertEquals("foa", CLCategories.getSubCategoryCode("general"));
        assertEquals("evg", CLCategories.getSubCategoryCode("event"));
        assertNull(CLCategories.getSubCategoryCode("apts / housing for rent"));
        assertEquals(List.of("com", "cps", "crs", "evs", "rts"), List.of("general community", "computer services",
                "creative services", "event services", "real estate services").stream()
                .map(CLCategories::getSubCategoryCode).collect(Collectors.toList()));
        // Walks every category's subcategories, so each must have a code and no two may share one;
        // any new table entry needs a code no other entry uses.
        List<String> codes = CLCategories.getCategories().stream().flatMap(c -> CLCategories.getSubCategories(c).stream())
                .map(s -> CLCategories.getSubCategoryCode(s.subCategoryName)).collect(Collectors.toList());
        assertFalse(codes.contains(null));
        assertEquals(codes.size(), codes.stream().distinct().count());
    }

    @Test
    public void citySearchUrlsPutTheAreaAfterSearch() {
        // The city is matched ignoring case. Any area after " - " is added after "/search/" as its
        // own segment ending in "/".
        assertEquals("https://auburn.craigslist.org/search/", CLLocations.getCitySearchUrl("Auburn"));
        assertEquals("https://phoenix.craigslist.org/search/evl/", CLLocations.getCitySearchUrl("Phoenix - east valley"));
        assertEquals("https://phoenix.craigslist.org/search/", CLLocations.getCitySearchUrl("phoenix"));
    }

    @Test
    public void regionsAreSortedOnceEachAndCitiesCapitalised() {
        // Region names must already come out sorted case-insensitively with no duplicates, and
        // every country starts as "no" for selected.
        List<String> regions = CLLocations.getCountries().stream().map(c -> c.countryName).collect(Collectors.toList());
        assertEquals(regions.stream().distinct().sorted(String.CASE_INSENSITIVE_ORDER).collect(Collectors.toList()), regions);
        assertTrue(CLLocations.getCountries().stream().allMatch(c -> c.is_selected.equals("no")));
        // City names are returned with a capital first letter while the area part keeps its own
        // case. The region lookup itself is case-sensitive, so "arizona" finds nothing.
        assertEquals(List.of("Phoenix", "Phoenix - central/south phx", "Phoenix - east valley", "Phoenix - phx north", "Phoenix - west valley"),
                CLLocations.getCities("Arizona").stream().map(c -> c.cityname).filter(n -> n.startsWith("Phoenix")).collect(Collectors.toList()));
        assertTrue(CLLocations.getCities("arizona").isEmpty());
    }

    @Test
    public void filtersGroupByConsecutiveGroupIds() {
        // That get(114) works with 114 entries shows the map is keyed by filter id, not by a
        // zero-based position.
        assertEquals(114, CLFilters.getFilterMap().size());
        assertEquals("blue", CLFilters.getFilterMap().get(77).description);
        assertEquals("brown", CLFilters.getFilterMap().get(114).description);
        // Housing's groups come back in group-id order, 6 through 17, one group per group id.
        Vector<CLFilters.FilterGroup> housing = CLFilters.getFilterGroups("housing");
        assertEquals(List.of(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17),
                housing.stream().map(CLFilters.FilterGroup::getGroupId).collect(Collectors.toList()));
        // Position 9 in that list is group id 15.
        CLFilters.FilterGroup housingType = housing.get(9);
        assertEquals("Housing Type", housingType.getGroupName());
        assertEquals(12, housingType.size());
        // Group positions run 0 to 11, so 12 is past the end and gives null instead of throwing.
        assertNull(housingType.get(12));
        housingType.add(new CLFilter(999, "housing", 16, "Laundry", "laundry", "x", "1", "CHECK"));
        // Adding a filter that carries another group id (16) leaves this group's size unchanged.
        assertEquals(12, housingType.size());
        // A category with no filters gives null, not an empty Vector.
        assertNull(CLFilters.getFilterGroups("community"));
    }
}
