/*
 * Maps one 41-character detail line of a fixed-width property file to a database row. Each field
 * has a @Fixed slice for reading, a length limit and a column, and toRawString rebuilds the line
 * by padding each field in slice order. Reading and writing line up only while the spans, the
 * @Size limits and the CDFaker widths stay in step.
 */
package com.quareno.common.models.raw.hdb;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FileReader.Fixed;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class PropertyRaw extends Raw {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "action", length = 1)
    @Fixed(from = 0, to = 1)
    @Size(max = 1)
    @NotNull
    private String action;

    @Column(name = "nca_addr_type", length = 1)
    @Fixed(from = 1, to = 2)
    @Size(max = 1)
    private String ncaAddrType;

    /**
     * The block number takes characters 2 to 11, ten in all, right after the two one-character
     * fields.
     */
    @Column(name = "nca_blk_no", length = 10)
    @Fixed(from = 2, to = 12)
    @Size(max = 10)
    private String ncaBlkNo;

    @Column(name = "nca_str_code", length = 6)
    @Fixed(from = 12, to = 18)
    @Size(max = 6)
    private String ncaStrCode;

    @Column(name = "nca_lvl_no", length = 3)
    @Fixed(from = 18, to = 21)
    @Size(max = 3)
    private String ncaLvlNo;

    @Column(name = "nca_unit_no", length = 5)
    @Fixed(from = 21, to = 26)
    @Size(max = 5)
    private String ncaUnitNo;

    /**
     * When written, both postal code fields are filled with '0' rather than spaces, per the
     * character passed in toRawString.
     */
    @Column(name = "nca_pocd", length = 4)
    @Fixed(from = 26, to = 30)
    @Size(max = 4)
    private String ncaPocd;

    @Column(name = "nca_npocd", length = 6)
    @Fixed(from = 30, to = 36)
    @Size(max = 6)
    private String ncaNpocd;

    @Column(name = "property_type", length = 1)
    @Fixed(from = 36, to = 37)
    @Size(max = 1)
    private String propertyType;

    @Column(name = "flatType", length = 1)
    @Fixed(from = 37, to = 38)
    @Size(max = 1)
    private String flatType;

    @Column(name = "shop_house_tag", length = 1)
    @Fixed(from = 38, to = 39)
    @Size(max = 1)
    private String shopHouseTag;

    @Column(name = "shop_house_lq", length = 1)
    @Fixed(from = 39, to = 40)
    @Size(max = 1)
    private String shopHouseLq;

    @Column(name = "is_rental_flat", length = 1)
    @Fixed(from = 40, to = 41)
    @Size(max = 1)
    private String isRentalFlat;

    public String toRawString() {
        StringBuilder builder = new StringBuilder()
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.action, 1))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.ncaAddrType, 1))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.ncaBlkNo, 10))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.ncaStrCode, 6))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.ncaLvlNo, 3))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.ncaUnitNo, 5))
                .append(CDFaker.rightAppendStringWithCharacterToBeLengthN(this.ncaPocd, 4, '0'))
                .append(CDFaker.rightAppendStringWithCharacterToBeLengthN(this.ncaNpocd, 6, '0'))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.propertyType, 1))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.flatType, 1))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.shopHouseTag, 1))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.shopHouseLq, 1))
                .append(CDFaker.rightAppendStringWithSpacesToBeLengthN(this.isRentalFlat, 1));
        return builder.toString();
    }
}
