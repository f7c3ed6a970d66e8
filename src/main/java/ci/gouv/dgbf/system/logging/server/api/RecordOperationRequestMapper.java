/*
 * Builds a create request from a record operation by copying the four identifiers, the arguments
 * and the result, with their formats, one to one.
 */
package ci.gouv.dgbf.system.logging.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class RecordOperationRequestMapper {

    public RecordOperationCreateRequest mapCreate(RecordOperationDto operation) {
        // auditWho stays null here, and identifier, message, audit and the AsString fields are not
        // carried over; a null operation throws NullPointerException.
        var request = new RecordOperationCreateRequest();
        request.setProcessIdentifier(operation.getProcessIdentifier());
        request.setSourceIdentifier(operation.getSourceIdentifier());
        request.setRecordIdentifier(operation.getRecordIdentifier());
        request.setOperationIdentifier(operation.getOperationIdentifier());
        request.setArguments(operation.getArguments());
        request.setArgumentsFormat(operation.getArgumentsFormat());
        request.setResult(operation.getResult());
        request.setResultFormat(operation.getResultFormat());
        return request;
    }
}
