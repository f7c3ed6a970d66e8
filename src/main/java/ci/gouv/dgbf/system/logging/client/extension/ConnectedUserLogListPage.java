/*
 * View-scoped page that lists only the connected user's logs, by reusing LogController and
 * narrowing its filter to the user's identifier.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractPage;

import jakarta.faces.view.ViewScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import lombok.Getter;

@Named @ViewScoped @Getter
public class ConnectedUserLogListPage extends AbstractPage {
    
    @Inject LogController controller;
    
    public static final String OUTCOME = "connectedUserLogListPage";
    
    @Override
    protected void postConstruct() {
        super.postConstruct();
        contentTitle = "Mes logs";
        // Only the logs of the connected user are listed
        controller.getFilterController().getFilter().setUserName(userIdentifier);
        // Runs after the filter is set, so the list is set up again with the user name already in
        // place.
        controller.initialize();
    }
    
}
