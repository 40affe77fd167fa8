/*
 * Models one fixed-width footer line of 340 characters. Each String field maps to a half-open
 * character range through @Fixed, is bounded by @Size, and is persisted with a matching column
 * length. The ranges run back to back from 0 to 340, and toRawString pads the fields in the same
 * order and widths. A change to one field's width must therefore be made in its range, size,
 * column length and padding call, and the later ranges must shift with it.
 */
package com.quareno.common.models.raw.singpost;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidNumericString;
import com.quareno.common.validator.ValidRecordType;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fixed-width footer record of 340 characters.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SelfEmployedFooterRaw extends RawFooter {

    private static final Logger log = LoggerFactory.getLogger(SelfEmployedFooterRaw.class);

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    @ValidRecordType(contentType = RecordTypeEnums.FOOTER, message = "Wrong High Value for footer. Should be 2")
    @Column(name = "high_values", length = 1)
    @Fixed(from = 0, to = 1)
    @Size(max = 1)
    private String highValues;

    @Column(name = "total_amount_sign", length = 1)
    @Fixed(from = 1, to = 2)
    @Size(max = 1)
    private String totalAmountSign;

    @Column(name = "total_amount", length = 11)
    @Fixed(from = 2, to = 13)
    @Size(max = 11)
    @ValidNumericString(message = "totalAmount field is not numeric.")
    private String totalAmount;

    @Column(name = "filler1", length = 8)
    @Fixed(from = 13, to = 21)
    @Size(max = 8)
    private String filler1;

    /**
     * This is the only field that toRawString passes to the zero-padding helper rather than the
     * space-padding one.
     */
    @Column(name = "total_rec_cnt", length = 11)
    @Fixed(from = 21, to = 32)
    @Size(max = 11)
    @ValidNumericString(message = "totalRecCnt is not numeric")
    private String totalRecCnt;

    /**
     * Takes the remaining range from 32 to 340, which is 308 characters, so the whole line is
     * exactly 340.
     */
    @Column(name = "filler2", length = 308)
    @Fixed(from = 32, to = 340)
    @Size(max = 308)
    private String filler2;

    public String toRawString() {
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(this.highValues, 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(this.totalAmountSign, 1) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(this.totalAmount, 11) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(this.filler1, 8) +
                CDFaker.leftAppendStringWithZerosToBeLengthN(this.totalRecCnt, 11) +
                CDFaker.rightAppendStringWithSpacesToBeLengthN(this.filler2, 308);
    }

}
