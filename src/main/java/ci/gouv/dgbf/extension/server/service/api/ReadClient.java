package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.List;

/**
 * Reads a server resource: a page of DTOs, holding only the projection's fields, and the count
 * for a filter.
 */
public interface ReadClient<DTO,FILTER> {

    /**
     * first is the row offset a lazy table gives, size the page length.
     */
    List<DTO> get(ProjectionDto projection, FILTER filter, int first, int size);

    long count(FILTER filter);
}
