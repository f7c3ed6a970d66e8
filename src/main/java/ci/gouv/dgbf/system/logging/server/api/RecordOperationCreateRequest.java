/*
 * The fields a record operation is created from: identifiers, arguments and result with their
 * formats, and auditWho.
 */
package ci.gouv.dgbf.system.logging.server.api;

import ci.gouv.dgbf.extension.core.enumeration.StringFormat;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class RecordOperationCreateRequest {

    String processIdentifier,sourceIdentifier,recordIdentifier,operationIdentifier,arguments,result,auditWho;
    StringFormat argumentsFormat,resultFormat;
}
