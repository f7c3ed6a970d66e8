/*
 * View-scoped page that lists logs with no user narrowing, backed by LogController.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractPage;

import jakarta.faces.view.ViewScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import lombok.Getter;

@Named @ViewScoped @Getter
public class LogListPage extends AbstractPage {
    
    @Inject LogController controller;
    
    public static final String OUTCOME = "logListPage";
    
    @Override
    protected void postConstruct() {
        super.postConstruct();
        contentTitle = "Liste log";
        // Repeats the controller setup. Unlike the connected-user page, no user name is put in the
        // filter first.
        controller.initialize();
    }
    
}
