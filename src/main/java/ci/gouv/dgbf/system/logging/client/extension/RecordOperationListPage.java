/*
 * View-scoped page that shows the record operation list, backed by RecordOperationController.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractPage;

import jakarta.faces.view.ViewScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import lombok.Getter;

@Named @ViewScoped @Getter
public class RecordOperationListPage extends AbstractPage {
    
    @Inject RecordOperationController controller;
    
    public static final String OUTCOME = "recordOperationListPage";
    
    @Override
    protected void postConstruct() {
        super.postConstruct();
        // No controller setup is repeated here, because the controller configures its list once in
        // its own postConstruct.
        contentTitle = "Liste opération d'enregistrement";
    }
}
