// Stands in for the app's server (the backend behind NetConfig.BaseUrl): one domain of its endpoints.
package appserver;

/**
 * A domain of endpoints (login, account, addresses, ...). Each domain class registers its routes
 * on the server with {@link AppServer#route}; {@link Domains} lists the domain classes.
 */
public interface Routes {

    void register(AppServer server);
}
