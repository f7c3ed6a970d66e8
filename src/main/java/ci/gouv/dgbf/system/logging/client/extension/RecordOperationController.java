/*
 * Sets up the record operation list and its create form. Rows are read through
 * RecordOperationClient with a projection and a filter panel. New entries come from eight text
 * inputs, whose consumers copy each value into the entity held by the create or update controller.
 * The create function maps that entity to a request, stamps the connected user as its author and
 * sends it. Update, delete and the action column are hidden, so this list lets operations be added
 * and read but not changed.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.enumeration.StringFormat;
import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationClient;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationRequestMapper;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lombok.Getter;

@Dependent
public class RecordOperationController extends AbstractController {

    @Inject RecordOperationClient client;
    @Inject @Getter ListController listController;
    /**
     * Turns the DTO being created into the request that the create function sends.
     */
    @Inject RecordOperationRequestMapper requestMapper;
    
    /**
     * One input per editable field; postConstruct gives each one a label and a consumer.
     */
    @Inject @Getter InputTextController processInputTextController,recordInputTextController,sourceInputTextController,operationInputTextController,argumentsInputTextController
    ,argumentsFormatInputTextController,resultInputTextController,resultFormatInputTextController;
    
    @Inject @Getter RecordOperationFilterController filterController;
    
    @Override
    protected void postConstruct() {
        super.postConstruct();
        name = "opération d'enregistrement";    
                
        listController.setEntityClass(RecordOperationDto.class);
        listController.setClient(client);
        listController.setNotificationChannel("operations-enregistrements");
        listController.setFilterController(filterController);
        // Fields fetched for each row: every field the form inputs can set, plus the identifier,
        // message and audit.
        listController.getReadController().setProjection(new ProjectionDto().addNames("identifiant","processusChaine","sourceChaine"
            ,"enregistrementChaine","operationChaine","arguments","formatArguments","resultat","formatResultat","message","auditChaine"));
        listController.getDataTable().getFilterButton().setRendered(Boolean.TRUE);
        listController.initialize();

        // Sets how creation is done: the entity is cast to RecordOperationDto, mapped to a request
        // and given the connected user as audit author, and the client's create result is
        // returned. This is set after listController.initialize().
        listController.getCreateController().setFunction(entity -> {
           var request = requestMapper.mapCreate((RecordOperationDto) entity);
           request.setAuditWho(userIdentifier);
           return client.create(request);
        });
        
        processInputTextController.setOutputLableValue("Processus");
        processInputTextController.getInputText().addValueConsumer(processConsumer());
        
        recordInputTextController.setOutputLableValue("Enregistrement");
        recordInputTextController.getInputText().addValueConsumer(recordConsumer());
        
        operationInputTextController.setOutputLableValue("Opération");
        operationInputTextController.getInputText().addValueConsumer(operationConsumer());
        
        sourceInputTextController.setOutputLableValue("Source");
        sourceInputTextController.getInputText().addValueConsumer(sourceConsumer());
        
        argumentsInputTextController.setOutputLableValue("Arguments");
        argumentsInputTextController.getInputText().addValueConsumer(argumentsConsumer());
        
        resultInputTextController.setOutputLableValue("Résultat");
        resultInputTextController.getInputText().addValueConsumer(resultConsumer());
        
        resultFormatInputTextController.setOutputLableValue("Format de résultat");
        resultFormatInputTextController.getInputText().addValueConsumer(resultFormatConsumer());
        
        argumentsFormatInputTextController.setOutputLableValue("Format d'arguments");
        argumentsFormatInputTextController.getInputText().addValueConsumer(argumentsFormatConsumer());
        
        // Update and delete are hidden but the create dialog button is left as it is, so creation
        // stays available while editing and deleting are not offered from this list.
        listController.getDataTable().getActionColumn().setRendered(Boolean.FALSE);
        listController.getShowUpdateDialogButton().setRendered(Boolean.FALSE);
        listController.getDeleteButton().setRendered(Boolean.FALSE);
    }
    
    /**
     * Each field consumer gets the entity through getCreateControllerOrUpdateControllerEntityAs
     * and writes into whichever entity that call returns. The text is stored exactly as entered.
     */
    Consumer<String> processConsumer() {
        return processIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setProcessIdentifier(processIdentifier);
    }
    
    Consumer<String> recordConsumer() {
        return recordIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setRecordIdentifier(recordIdentifier);
    }
    
    Consumer<String> operationConsumer() {
        return operationIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setOperationIdentifier(operationIdentifier);
    }
    
    Consumer<String> sourceConsumer() {
        return sourceIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setSourceIdentifier(sourceIdentifier);
    }
    
    Consumer<String> argumentsConsumer() {
        return arguments -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setArguments(arguments);
    }
    
    Consumer<String> resultConsumer() {
        return result -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setResult(result);
    }
    
    /**
     * Format inputs carry a StringFormat name. The lookup result is stored directly with no null
     * guard, unlike the log level code, which goes through Optional.
     */
    Consumer<String> resultFormatConsumer() {
        return name -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class)
            .setResultFormat(Core.getEnumerationValueByName(StringFormat.class, name));
    }
    
    Consumer<String> argumentsFormatConsumer() {
        return argumentsFormat -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class)
                .setArgumentsFormat(Core.getEnumerationValueByName(StringFormat.class, argumentsFormat));
    }
    
    /**
     * Joins the message identifiers of the eight inputs with commas, in this order: process,
     * source, record, operation, arguments, result, arguments format, result format. For example,
     * identifiers m1 to m8 give "m1,m2,m3,m4,m5,m6,m7,m8". This order differs from the labelling
     * order in postConstruct.
     */
    public String getComaSeparatedMessagesIdentifiers() {
        return List.of(
            processInputTextController.getInputText(),sourceInputTextController.getInputText(),recordInputTextController.getInputText(),operationInputTextController.getInputText() 
            ,argumentsInputTextController.getInputText(),resultInputTextController.getInputText(),argumentsFormatInputTextController.getInputText() ,resultFormatInputTextController.getInputText()
        ).stream().map(input -> input.getMessage().getIdentifier()).collect(Collectors.joining(","));
    }
}
