package ci.gouv.dgbf.system.logging.stub;

import ci.gouv.dgbf.system.logging.server.api.RecordOperationClient;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationCreateRequest;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationFilter;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Stand-in for the logging server's record operations, kept in memory; an identifier stands for
 * its own text.
 */
@ApplicationScoped
public class RecordOperationClientStub extends ClientStub<RecordOperationDto,RecordOperationFilter> implements RecordOperationClient {

    @Override
    public String create(RecordOperationCreateRequest request) {
        var operation = new RecordOperationDto();
        operation.setIdentifier(UUID.randomUUID().toString());
        operation.setProcessAsString(request.getProcessIdentifier());
        operation.setSourceAsString(request.getSourceIdentifier());
        operation.setRecordAsString(request.getRecordIdentifier());
        operation.setOperationAsString(request.getOperationIdentifier());
        operation.setArguments(request.getArguments());
        operation.setArgumentsFormat(request.getArgumentsFormat());
        operation.setResult(request.getResult());
        operation.setResultFormat(request.getResultFormat());
        operation.setAudit(request.getAuditWho() + " le " + LocalDateTime.now().withNano(0));
        entries.add(new Entry<>(request.getAuditWho(), operation));
        return operation.getIdentifier();
    }

    @Override
    boolean matches(RecordOperationDto operation, String user, RecordOperationFilter filter) {
        return equal(filter.getProcessIdentifier(), operation.getProcessAsString()) && equal(filter.getSourceIdentifier(), operation.getSourceAsString())
            && equal(filter.getRecordIdentifier(), operation.getRecordAsString()) && equal(filter.getUserName(), user);
    }
}
