/*
 * Reads record operations, paged and counted by a filter, and creates new ones from a request.
 */
package ci.gouv.dgbf.system.logging.server.api;

import ci.gouv.dgbf.extension.server.service.api.ReadClient;

public interface RecordOperationClient extends ReadClient<RecordOperationDto,RecordOperationFilter> {

    // Returns the new identifier
    String create(RecordOperationCreateRequest request);
}
