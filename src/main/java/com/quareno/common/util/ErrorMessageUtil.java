package com.quareno.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quareno.common.enums.ErrorEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.ErrorMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ErrorMessageUtil {
  private static final Logger log = LoggerFactory.getLogger(ErrorMessageUtil.class);

  private ObjectMapper mapper = new ObjectMapper();

  /**
   * Splits message on pipes and stores the parts as a JSON array, e.g. "a|b" becomes ["a","b"]. A
   * true isWarning means WARNING and false means ERROR. Returns null if serialization fails.
   */
  public ErrorMessage generateErrorMessage(Batch batch, String message, boolean isWarning) {
    // split takes a regex, so the pipe is escaped. Trailing empty parts are dropped.
    String[] errorMessages = message.split("\\|");
    ErrorMessage errorMessage = null;
    try {
      errorMessage =
          ErrorMessage.builder()
              .batch(batch)
              .message(mapper.writeValueAsString(errorMessages))
              .errorType(isWarning ? ErrorEnum.WARNING : ErrorEnum.ERROR)
              .build();
    } catch (JsonProcessingException e) {
      log.info("Error in converting string to JSON.");
      e.printStackTrace();
    }
    return errorMessage;
  }

  public String generateErrorMessageString(String message) {
    // split on pipe (|)
    String[] errorMessages = message.split("\\|");
    try {
      return mapper.writeValueAsString(errorMessages);
    } catch (JsonProcessingException e) {
      log.info("Error in converting string to JSON.");
      e.printStackTrace();
      // On failure the unsplit message is returned as is.
      return message;
    }
  }
}
