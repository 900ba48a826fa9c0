// Stand-in for JDAddressSelector (chihane/JDAddressSelector, package chihane.jdaddressselector), not served here.
// Written from the app's calls.
package chihane.jdaddressselector.model;

/** One county offered by the selector. */
public class County {
    public int id;
    public int city_id;
    public String name;
}
