// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the list of its domains.
package appserver;

import java.util.Arrays;
import java.util.List;

/** Every domain class of the stand-in. A new domain is one more entry here. */
final class Domains {

    private Domains() {
    }

    static List<Routes> all() {
        return Arrays.asList(
                new FileRoutes(),
                new AuthRoutes(),
                new AccountRoutes(),
                new AddressRoutes(),
                new MessageRoutes(),
                new InfoRoutes(),
                new HomeRoutes(),
                new ArticleRoutes(),
                new InformationRoutes(),
                new CollectionRoutes(),
                new TeacherRoutes(),
                new SearchRoutes(),
                new HistoryRoutes(),
                new CourseRoutes(),
                new ChatRoutes(),
                new QuestionRoutes(),
                new PointsRoutes(),
                new ShopRoutes());
    }
}
