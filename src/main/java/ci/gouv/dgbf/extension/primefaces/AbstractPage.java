package ci.gouv.dgbf.extension.primefaces;

import lombok.Getter;

/**
 * The content title is the page's title and heading.
 */
@Getter
public abstract class AbstractPage extends AbstractController {

    /**
     * Null unless a subclass sets it.
     */
    protected String contentTitle;
}
