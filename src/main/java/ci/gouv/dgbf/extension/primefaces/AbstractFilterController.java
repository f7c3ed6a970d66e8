/*
 * Gives a controller a filter object, made once when the controller is built, for subclasses and
 * views to fill and read.
 */
package ci.gouv.dgbf.extension.primefaces;

import lombok.Getter;
import lombok.SneakyThrows;

@Getter
public abstract class AbstractFilterController<F> extends AbstractController {

    protected F filter;

    @SneakyThrows
    protected AbstractFilterController(Class<F> filterClass) {
        // The filter class needs an accessible no-argument constructor; any exception passes on
        // unchecked.
        filter = filterClass.getDeclaredConstructor().newInstance();
    }
}
