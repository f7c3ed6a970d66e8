/*
 * Sets up a list controller for reading logs fetched through LogClient, with a filter panel and an
 * audit column. Both log pages inject this controller and call initialize again, after its own
 * postConstruct has already called it once.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.logging.server.api.LogClient;
import ci.gouv.dgbf.system.logging.server.api.LogDto;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Dependent
public class LogController extends AbstractController {

    @Inject LogClient client;
    @Inject @Getter ListController listController;
    @Inject @Getter LogFilterController filterController;
     
    @Override
    protected void postConstruct() {
        super.postConstruct();
        name = "log";
        // Runs the setup once when the bean is created; the pages run it again after they change
        // the filter.
        initialize();
    }
    
    public void initialize() {
        listController.setEntityClass(LogDto.class);
        listController.setClient(client);
        listController.setNotificationChannel("logs");
        listController.setFilterController(filterController);
        // Only these fields are requested for each row.
        listController.getReadController().setProjection(new ProjectionDto().addNames("identifiant","processusChaine","niveau","message","auditChaine"));
        listController.getDataTable().getFilterButton().setRendered(Boolean.TRUE);
        listController.initialize();
        
        // These column and button settings come after listController.initialize(). The action
        // column and the create, update and delete buttons are hidden, so the list is read-only.
        listController.getDataTable().getActionColumn().setRendered(Boolean.FALSE);
        listController.getDataTable().getOrderNumberColumn().setWidth("48");
        listController.getDataTable().getAuditColumn().setRendered(Boolean.TRUE);
        listController.getDataTable().getAuditColumn().setVisible(Boolean.TRUE);
        listController.getDataTable().getAuditColumn().setWidth("300");
        
        listController.getShowCreateDialogButton().setRendered(Boolean.FALSE);
        listController.getShowUpdateDialogButton().setRendered(Boolean.FALSE);
        listController.getDeleteButton().setRendered(Boolean.FALSE);
    }
    
}
