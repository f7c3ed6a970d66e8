/*
 * Reads logs as LogDto, paged and counted by a LogFilter.
 */
package ci.gouv.dgbf.system.logging.server.api;

import ci.gouv.dgbf.extension.server.service.api.ReadClient;

public interface LogClient extends ReadClient<LogDto,LogFilter> {
}
