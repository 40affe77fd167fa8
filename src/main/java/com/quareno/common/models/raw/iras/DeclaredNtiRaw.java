/*
 * Models one line of declared net trade income for an NRIC. The sign and the size of the amount
 * sit in separate columns, followed by the year of assessment and a received date. Each field is
 * mapped to a database column, cut by its @Fixed range and checked by validators, and toRawString
 * joins the fields back together in column order. The id is a generated identity key that lies
 * outside the line.
 */
package com.quareno.common.models.raw.iras;

import com.quareno.common.enums.PlusMinusTypeEnum;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidDate;
import com.quareno.common.validator.ValidEnumType;
import com.quareno.common.validator.ValidInteger;
import com.quareno.common.validator.ValidNumericString;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DeclaredNtiRaw extends Raw {

    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    private Long id;

    @Column(name = "nric", length = 9)
    @Fixed(from = 0, to = 9)
    @Size(min = 9, max = 9)
    @NotBlank(message = "NRIC cannot be null/blank.")
    private String nric;

    /**
     * The sign has its own column ahead of the amount, so netTradeIncome holds only the digits and
     * a negative value is shown by this field. The value must match a PlusMinusTypeEnum value.
     */
    @Column(name = "amountSign", length = 1)
    @Fixed(from = 9, to = 10)
    @Size(min = 1, max = 1)
    @ValidEnumType(enumClazz = PlusMinusTypeEnum.class, message = "Invalid (+/-) sign.")
    private String amountSign;

    @Column(name = "netTradeIncome", length = 10)
    @Fixed(from = 10, to = 20)
    @Size(max = 10)
    @ValidNumericString
    private String netTradeIncome;

    /**
     * The year must be exactly four characters and must be numeric.
     */
    @Column(name = "yearOfAssessment", length = 4)
    @Fixed(from = 20, to = 24)
    @Size(min = 4, max = 4)
    @ValidInteger
    private String yearOfAssessment;

    /**
     * The received date must be exactly eight characters and must pass the date check.
     */
    @Column(name = "receivedDate", length = 8)
    @Fixed(from = 24, to = 32)
    @Size(min = 8, max = 8)
    @ValidDate
    private String receivedDate;

    /**
     * Pads each field to its width, the income with leading zeros and the others with trailing
     * spaces, so the line is always 32 characters.
     */
    public String toRawString() {
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(nric, 9)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(amountSign, 1)
                + CDFaker.leftAppendStringWithZerosToBeLengthN(netTradeIncome, 10)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(yearOfAssessment, 4)
                + CDFaker.rightAppendStringWithSpacesToBeLengthN(receivedDate, 8);
    }
}
