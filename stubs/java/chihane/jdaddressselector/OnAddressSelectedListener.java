// Stand-in for JDAddressSelector (chihane/JDAddressSelector, package chihane.jdaddressselector), not served here.
// Written from the app's calls.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/** Gets the chosen address; levels that had nothing to choose from are null. */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
