/*
 * Builds the record operation search filter from four text inputs: process, source and record
 * identifiers, and user name. Each input is labelled and wired so that the entered text is copied
 * into the matching field of the inherited filter. RecordOperationController passes this
 * controller to its list controller.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationFilter;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

@Getter @Dependent
public class RecordOperationFilterController extends AbstractFilterController<RecordOperationFilter> {

    @Inject InputTextController processIdentifierInputTextController,sourceIdentifierInputTextController,recordIdentifierInputTextController,userNameInputTextController;

    
    public RecordOperationFilterController() {
        super(RecordOperationFilter.class);
    }

    @Override
    protected void postConstruct() {
        super.postConstruct();
        processIdentifierInputTextController.setOutputLableValue("Identifiant du processus");
        // The lambdas read the filter field each time they run, not when they are created, so they
        // write into whatever filter object that field holds when input arrives.
        processIdentifierInputTextController.getInputText().addValueConsumer(identifier -> filter.setProcessIdentifier(identifier));
        sourceIdentifierInputTextController.setOutputLableValue("Identifiant de la source");
        sourceIdentifierInputTextController.getInputText().addValueConsumer(identifier -> filter.setSourceIdentifier(identifier));
        recordIdentifierInputTextController.setOutputLableValue("Identifiant de l'enregistrement");
        recordIdentifierInputTextController.getInputText().addValueConsumer(identifier -> filter.setRecordIdentifier(identifier));
        userNameInputTextController.setOutputLableValue("Nom de l'utilisateur");
        userNameInputTextController.getInputText().addValueConsumer(userName -> filter.setUserName(userName));
    }
    
}
