/*
 * Builds a fixed, in-memory catalogue of search filters when the class loads and serves it through
 * static lookups. Each registered filter goes through one private add routine that records it in
 * three shared static structures: a map by id, a per-category list, and a per-category list of
 * groups. Groups are formed only from filters added one after another with the same group id, so
 * the order of registration decides how filters are bundled for display. The static block finishes
 * all registration before any static method can run.
 */
package com.drareren.coreFile;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Filter data for this project.
 *
 */


public class CLFilters {
	
	/**
	 * Bundle of filters that share one group id within a category, kept in insertion order. It
	 * carries its own name and id, and add accepts only filters whose group id matches the
	 * bundle's id.
	 */
	public static class FilterGroup {
		
		
		
		private String groupName;
		private int groupId;
		
		
		public String getGroupName() {
			return groupName;
		}
		public void setGroupName(String groupName) {
			this.groupName = groupName;
		}
		public int getGroupId() {
			return groupId;
		}
		public void setGroupId(int groupId) {
			this.groupId = groupId;
		}
		/**
		 * Public and mutable, so outside code can replace or edit the list that size, get and
		 * toString read.
		 */
		public Vector<CLFilter> groupElements;
		
		/**
		 * Starts with an empty list, so a freshly built group reports size 0 until add accepts a
		 * filter.
		 */
		public FilterGroup(String groupName, int groupId) {
			super();
			this.groupName = groupName;
			this.groupId = groupId;
			groupElements = new Vector<CLFilter>(10);
		}
		
		private Vector<CLFilter> getGroupElements() {
			return groupElements;
		}
		
		/**
		 * A filter with a different group id is silently dropped rather than rejected. Returning
		 * this lets a caller build and fill a group in one expression, as CLFilters.add does.
		 */
		public FilterGroup add (CLFilter e) {
			if (this.groupId == e.getGroupId() ) {
				groupElements.add(e);
			}
			return this;
		}
		
		/**
		 * Returns -1 when the element list has been set to null, which callers can tell apart from
		 * an empty group's 0.
		 */
		public int size() {
			if (groupElements != null)
			return groupElements.size();
			else 
				return -1;
		}
		
		/**
		 * An index at or past the end gives null. A negative index is passed on to Vector.get,
		 * which throws ArrayIndexOutOfBoundsException.
		 */
		public CLFilter get(int index) {
			if (groupElements != null && groupElements.size() > index)
					return groupElements.get(index);
				else 
			    return null;
		}
		
		/**
		 * Writes a header line with the name and id, then one line per member using each filter's
		 * own toString. An empty group yields just the header line.
		 */
		public String toString(){
			StringBuffer buffer = new StringBuffer(1024);
			buffer.append("***** ");
			buffer.append("groupName=");
			buffer.append(this.groupName);
			buffer.append("    groupId=");
			buffer.append(this.groupId);
			buffer.append(" *****\n");
			// Loops up to size(), which is -1 for a null list, so the body is skipped in that
			// case.
			for (int i = 0; i < size(); i++) {
				buffer.append(get(i).toString());
				buffer.append("\n");				
			}
			return buffer.toString();
		}
			
	}


	/**
	 * Every filter keyed by its id. A second filter with an id already present replaces the first
	 * here, although the category table still holds both.
	 */
	private static Map<Integer, CLFilter> FilterMap = new HashMap<Integer, CLFilter>();
	/**
	 * Category name to every filter of that category, in the order they were registered.
	 */
	private static Hashtable<String, Vector<CLFilter>> table = new Hashtable<String, Vector<CLFilter>>(113);
	/**
	 * Category name to its groups, in registration order. The last group in each list is the only
	 * one a new filter can join.
	 */
	private static Hashtable<String, Vector<FilterGroup>> groups = new Hashtable<String, Vector<FilterGroup>>(43);
	/**
	 * Holds the group id of the most recent add call. It is reset to -1 once the static block has
	 * registered everything.
	 */
	static int lastGrpId;
	
	static {
		
		// Registration order matters: entries meant to share a group must sit next to each other
		// within their category. If another group's entry came between them, a second group with
		// the same id would be started.
		add(new CLFilter(1, "all", 1, "", "srchType",
				 "search titles only", "T", "CHECK"));
		add(new CLFilter(2, "all", 2, "", "hasPic",
				 "has image", "1", "CHECK"));
		add(new CLFilter(3, "all", 3, "", "postedToday",
				 "posted today", "1", "CHECK"));
		add(new CLFilter(4, "all", 4, "Miles from ZIP", "search_distance",
				 "Miles from ZIP", "", "TEXT"));
		add(new CLFilter(5, "all", 4, "Miles from ZIP", "postal",
				 "ZIP", "", "TEXT"));
		
		add(new CLFilter(6, "all", 5, "Price", "min_price",
				 "Price from", "", "TEXT"));
		add(new CLFilter(7, "all", 5, "Price", "max_price",
				 "Price to", "", "TEXT"));
		
		add(new CLFilter(8, "housing", 6, "Bedrooms", "min_bedrooms",
				 "Min Bedrooms", "", "TEXT"));
		add(new CLFilter(9, "housing", 6, "Bedrooms", "max_bedrooms",
				 "Max Bedrooms", "", "TEXT"));
		
		add(new CLFilter(10, "housing", 7, "Bathrooms", "min_bathrooms",
				 "Min Bathrooms", "", "TEXT"));
		add(new CLFilter(11, "housing", 7, "Bathrooms", "max_bathrooms",
				 "Max Bathrooms", "", "TEXT"));
		
		add(new CLFilter(12, "housing", 8, "Property Size", "minSqft",
				 "Min sq ft", "", "TEXT"));
		add(new CLFilter(13, "housing", 8, "Property Size", "maxSqft",
				 "Max sq ft", "", "TEXT"));
		
		add(new CLFilter(14, "housing", 9, "Availability", "availabilityMode",
				 "all dates", "0", "SELECT"));
		add(new CLFilter(15, "housing", 9, "Availability", "availabilityMode",
				 "withn 30 days", "1", "SELECT"));
		add(new CLFilter(16, "housing", 9, "Availability", "availabilityMode",
				 "beyond 30 days", "2", "SELECT"));
		
		add(new CLFilter(17, "housing", 10, "", "pets_cat",
				 "cats OK", "1", "CHECK"));
		add(new CLFilter(18, "housing", 11, "", "pets_dog",
				 "dogs OK", "1", "CHECK"));
		add(new CLFilter(19, "housing", 12, "", "is_furnished",
				 "furnished", "1", "CHECK"));
		add(new CLFilter(20, "housing", 13, "", "no_smoking",
				 "no smoking", "1", "CHECK"));
		add(new CLFilter(21, "housing", 14, "", "wheelchaccess",
				 "weelchair access", "1", "CHECK"));
		
		
		add(new CLFilter(22, "housing", 15, "Housing Type", "housing_type",
				 "apartment", "1", "CHECK"));
		add(new CLFilter(23, "housing", 15, "Housing Type", "housing_type",
				 "condo", "2", "CHECK"));
		add(new CLFilter(24, "housing", 15, "Housing Type", "housing_type",
				 "cottage/cabin", "3", "CHECK"));
		add(new CLFilter(25, "housing", 15, "Housing Type", "housing_type",
				 "duplex", "4", "CHECK"));
		add(new CLFilter(26, "housing", 15, "Housing Type", "housing_type",
				 "flat", "5", "CHECK"));
		add(new CLFilter(27, "housing", 15, "Housing Type", "housing_type",
				 "house", "6", "CHECK"));
		add(new CLFilter(28, "housing", 15, "Housing Type", "housing_type",
				 "in-law", "7", "CHECK"));
		add(new CLFilter(29, "housing", 15, "Housing Type", "housing_type",
				 "loft", "8", "CHECK"));
		add(new CLFilter(30, "housing", 15, "Housing Type", "housing_type",
				 "townhouse", "9", "CHECK"));
		add(new CLFilter(31, "housing", 15, "Housing Type", "housing_type",
				 "manufactured", "10", "CHECK"));
		add(new CLFilter(32, "housing", 15, "Housing Type", "housing_type",
				 "assisted living", "11", "CHECK"));
		add(new CLFilter(33, "housing", 15, "Housing Type", "housing_type",
				 "land", "12", "CHECK"));
		
		
		add(new CLFilter(34, "housing", 16, "Laundry", "laundry",
				 "w/d in unit", "1", "CHECK"));
		add(new CLFilter(35, "housing", 16, "Laundry", "laundry",
				 "w/d hookups", "4", "CHECK"));
		add(new CLFilter(36, "housing", 16, "Laundry", "laundry",
				 "laundry in bldg", "2", "CHECK"));
		add(new CLFilter(37, "housing", 16, "Laundry", "laundry",
				 "laundry on site", "3", "CHECK"));
		add(new CLFilter(38, "housing", 16, "Laundry", "laundry",
				 "no laundry on site", "5", "CHECK"));
		
		
		add(new CLFilter(39, "housing", 17, "Parking", "parking",
				 "carport", "1", "CHECK"));
		add(new CLFilter(40, "housing", 17, "Parking", "parking",
				 "attached garage", "2", "CHECK"));
		add(new CLFilter(41, "housing", 17, "Parking", "parking",
				 "detached garage", "3", "CHECK"));
		add(new CLFilter(42, "housing", 17, "Parking", "parking",
				 "off-street parking", "4", "CHECK"));
		add(new CLFilter(43, "housing", 17, "Parking", "parking",
				 "street parking", "5", "CHECK"));
		add(new CLFilter(44, "housing", 17, "Parking", "parking",
				 "valet parking", "6", "CHECK"));
		add(new CLFilter(45, "housing", 17, "Parking", "parking",
				 "no parking", "7", "CHECK"));
		
		
		add(new CLFilter(46, "for sale", 18, "Condition", "condition",
				 "new", "10", "CHECK"));
		add(new CLFilter(47, "for sale", 18, "Condition", "condition",
				 "like new", "20", "CHECK"));
		add(new CLFilter(48, "for sale", 18, "Condition", "condition",
				 "excellent", "30", "CHECK"));
		add(new CLFilter(49, "for sale", 18, "Condition", "condition",
				 "good", "40", "CHECK"));
		add(new CLFilter(50, "for sale", 18, "Condition", "condition",
				 "fair", "50", "CHECK"));
		add(new CLFilter(51, "for sale", 18, "Condition", "condition",
				 "salvage", "60", "CHECK"));
		
		add(new CLFilter(52, "for sale", 19, "Cylinders", "auto_cylinders",
				 "3 cylinders", "3", "CHECK"));
		add(new CLFilter(53, "for sale", 19, "Cylinders", "auto_cylinders",
				 "4 cylinders", "4", "CHECK"));
		add(new CLFilter(54, "for sale", 19, "Cylinders", "auto_cylinders",
				 "5 cylinders", "5", "CHECK"));
		add(new CLFilter(55, "for sale", 19, "Cylinders", "auto_cylinders",
				 "6 cylinders", "6", "CHECK"));
		add(new CLFilter(56, "for sale", 19, "Cylinders", "auto_cylinders",
				 "7 cylinders", "7", "CHECK"));
		add(new CLFilter(57, "for sale", 19, "Cylinders", "auto_cylinders",
				 "8 cylinders", "8", "CHECK"));
		
		add(new CLFilter(58, "for sale", 20, "Model Year", "min_auto_year",
				 "model year from", "", "TEXT"));
		add(new CLFilter(59, "for sale", 20, "Model Year", "max_auto_year",
				 "model year to", "", "TEXT"));
		
		add(new CLFilter(60, "for sale", 21, "Odometer", "min_auto_miles",
				 "odometer from", "", "TEXT"));
		add(new CLFilter(61, "for sale", 21, "Odometer", "max_auto_miles",
				 "odometer to", "", "TEXT"));
		
		add(new CLFilter(62, "for sale", 22, "Year Manufactured", "min_year_manufactured",
				 "year manufactured from", "", "TEXT"));
		add(new CLFilter(63, "for sale", 22, "Year Manufactured", "max_year_manufactured",
				 "year manufactured to", "", "TEXT"));
		
		add(new CLFilter(64, "for sale", 23, "Drive", "auto_drivetrain",
				 "FWD", "1", "CHECK"));
		add(new CLFilter(65, "for sale", 23, "Drive", "auto_drivetrain",
				 "RWD", "2", "CHECK"));
		add(new CLFilter(66, "for sale", 23, "Drive", "auto_drivetrain",
				 "4WD", "3", "CHECK"));
		
		add(new CLFilter(67, "for sale", 24, "Fuel", "auto_fuel_type",
				 "gas", "1", "CHECK"));
		add(new CLFilter(68, "for sale", 24, "Fuel", "auto_fuel_type",
				 "diesel", "2", "CHECK"));
		add(new CLFilter(69, "for sale", 24, "Fuel", "auto_fuel_type",
				 "hybrid", "3", "CHECK"));
		add(new CLFilter(70, "for sale", 24, "Fuel", "auto_fuel_type",
				 "electric", "4", "CHECK"));
		add(new CLFilter(71, "for sale", 24, "Fuel", "auto_fuel_type",
				 "other", "6", "CHECK"));

		add(new CLFilter(72, "for sale", 25, "Size", "auto_size",
				 "compact", "1", "CHECK"));
		add(new CLFilter(73, "for sale", 25, "Size", "auto_size",
				 "full-size", "2", "CHECK"));
		add(new CLFilter(74, "for sale", 25, "Size", "auto_size",
				 "mid-size", "3", "CHECK"));
		add(new CLFilter(75, "for sale", 25, "Size", "auto_size",
				 "sub-compact", "4", "CHECK"));

		add(new CLFilter(76, "for sale", 26, "Paint Color", "auto_paint",
				 "black", "1", "CHECK"));
		add(new CLFilter(77, "for sale", 26, "Paint Color", "auto_paint",
				 "blue", "2", "CHECK"));
		// Although its first argument breaks the numeric run, this entry has the same group value
		// as its neighbours, so it joins the existing group. Only the map key depends on that
		// first argument.
		add(new CLFilter(114, "for sale", 26, "Paint Color", "auto_paint",
				 "brown", "20", "CHECK"));
		add(new CLFilter(78, "for sale", 26, "Paint Color", "auto_paint",
				 "green", "3", "CHECK"));
		add(new CLFilter(79, "for sale", 26, "Paint Color", "auto_paint",
				 "grey", "4", "CHECK"));
		add(new CLFilter(80, "for sale", 26, "Paint Color", "auto_paint",
				 "orange", "5", "CHECK"));
		add(new CLFilter(81, "for sale", 26, "Paint Color", "auto_paint",
				 "purple", "6", "CHECK"));
		add(new CLFilter(82, "for sale", 26, "Paint Color", "auto_paint",
				 "red", "7", "CHECK"));
		add(new CLFilter(83, "for sale", 26, "Paint Color", "auto_paint",
				 "silver", "8", "CHECK"));
		add(new CLFilter(84, "for sale", 26, "Paint Color", "auto_paint",
				 "white", "9", "CHECK"));
		add(new CLFilter(85, "for sale", 26, "Paint Color", "auto_paint",
				 "yellow", "10", "CHECK"));
		add(new CLFilter(86, "for sale", 26, "Paint Color", "auto_paint",
				 "custom", "11", "CHECK"));

		add(new CLFilter(87, "for sale", 27, "Transmission", "auto_transmission",
				 "manual", "1", "CHECK"));
		add(new CLFilter(88, "for sale", 27, "Transmission", "auto_transmission",
				 "automatic", "2", "CHECK"));
		add(new CLFilter(89, "for sale", 27, "Transmission", "auto_transmission",
				 "other", "3", "CHECK"));

		add(new CLFilter(90, "for sale", 28, "Auto Type", "auto_bodytype",
				 "bus", "1", "CHECK"));
		add(new CLFilter(91, "for sale", 28, "Auto Type", "auto_bodytype",
				 "convertible", "2", "CHECK"));
		add(new CLFilter(92, "for sale", 28, "Auto Type", "auto_bodytype",
				 "coupe", "3", "CHECK"));
		add(new CLFilter(93, "for sale", 28, "Auto Type", "auto_bodytype",
				 "hatchback", "4", "CHECK"));
		add(new CLFilter(94, "for sale", 28, "Auto Type", "auto_bodytype",
				 "mini-van", "5", "CHECK"));
		add(new CLFilter(95, "for sale", 28, "Auto Type", "auto_bodytype",
				 "offroad", "6", "CHECK"));
		add(new CLFilter(96, "for sale", 28, "Auto Type", "auto_bodytype",
				 "pickup", "7", "CHECK"));
		add(new CLFilter(97, "for sale", 28, "Auto Type", "auto_bodytype",
				 "sedan", "8", "CHECK"));
		add(new CLFilter(98, "for sale", 28, "Auto Type", "auto_bodytype",
				 "truck", "9", "CHECK"));
		add(new CLFilter(99, "for sale", 28, "Auto Type", "auto_bodytype",
				 "SUV", "10", "CHECK"));
		add(new CLFilter(100, "for sale", 28, "Auto Type", "auto_bodytype",
				 "wagon", "11", "CHECK"));
		add(new CLFilter(101, "for sale", 28, "Auto Type", "auto_bodytype",
				 "van", "12", "CHECK"));
		add(new CLFilter(102, "for sale", 28, "Auto Type", "auto_bodytype",
				 "other", "13", "CHECK"));

		add(new CLFilter(103, "for sale", 29, "Make and Model", "auto_make_model",
				 "make and model", "", "TEXT"));

		add(new CLFilter(104, "jobs", 30, "job Type", "is_internship",
				 "internship", "1", "CHECK"));
		add(new CLFilter(105, "jobs", 30, "job Type", "is_nonprofit",
				 "non-profit", "1", "CHECK"));
		add(new CLFilter(106, "jobs", 30, "job Type", "is_telecommuting",
				 "telecommute", "1", "CHECK"));
		add(new CLFilter(107, "jobs", 31, "Employment Type", "employment_type",
				 "full-time", "1", "CHECK"));
		add(new CLFilter(108, "jobs", 31, "Employment Type", "employment_type",
				 "part-time", "2", "CHECK"));
		add(new CLFilter(109, "jobs", 31, "Employment Type", "employment_type",
				 "contract", "3", "CHECK"));
		add(new CLFilter(110, "jobs", 31, "Employment Type", "employment_type",
				 "employee's choice", "4", "CHECK"));

		
		// These entries form a category of their own, so getFilterGroups returns a group list for
		// that key just as it does for the filtering categories.
		add(new CLFilter(111, "sort", 32, "sort Type", "sort",
				 "newest", "date", "CHECK"));		
		add(new CLFilter(112, "sort", 32, "sort Type", "sort",
				 "price up", "priceasc", "CHECK"));		
		add(new CLFilter(113, "sort", 32, "sort Type", "sort",
				 "price down", "pricedsc", "CHECK"));		
		
		lastGrpId = -1;
	}

	
	/**
	 * Files one filter into all three structures. Given filters with group ids 26, 26, 27 in one
	 * category, the first starts a new group, the second matches the last group's id and joins it,
	 * and the third differs and starts another. A later filter with id 26 would then start a
	 * second group 26.
	 */
	private static void add(CLFilter e) {

		FilterMap.put(e.id, e);
		// The first filter seen for a category creates that category's list. The put below stores
		// the new list; for an existing list it re-stores the same object.
		Vector<CLFilter> vector = table.get(e.category);
		if (vector == null)
			vector = new Vector<CLFilter>(10);
		vector.add(e);
		table.put(e.category, vector);
		
		Vector<FilterGroup> vg = groups.get(e.category);
		// A category's first filter always opens its first group, built and filled in one chained
		// call.
		if (vg == null) {			
			vg = new Vector <FilterGroup>();
			vg.add((new FilterGroup(e.groupName, e.groupId)).add(e));
			lastGrpId = e.groupId;
		} else {
			
			// Only the newest group is compared, which is why grouping relies on consecutive
			// registration.
			FilterGroup grp = vg.get(vg.size()-1);
			if (grp.getGroupId() == e.groupId) {
				grp.add(e);
				lastGrpId = e.groupId;
			} else {
				vg.add ((new FilterGroup(e.groupName, e.groupId)).add(e));
				lastGrpId = e.groupId;
			}
		}
		// Needed when the vector was just created. For an existing vector it re-stores the same
		// object.
		groups.put(e.category, vg);
	}

	
	/**
	 * Returns the stored vector itself, not a copy, so changes made by the caller alter the shared
	 * catalogue. An unknown category gives null.
	 */
	public static Vector<FilterGroup> getFilterGroups(String category){
		return groups.get(category);
	}
	
	/**
	 * Hands out the live static map, so any change a caller makes is seen by every later lookup.
	 */
	public static Map<Integer, CLFilter> getFilterMap(){
		return FilterMap;
	}
	
	
	
}
