// Stand-in for JDAddressSelector (chihane/JDAddressSelector, package chihane.jdaddressselector), not served here.
// Written from the app's calls.
package chihane.jdaddressselector.model;

/** One city offered by the selector. */
public class City {
    public int id;
    public int province_id;
    public String name;
}
