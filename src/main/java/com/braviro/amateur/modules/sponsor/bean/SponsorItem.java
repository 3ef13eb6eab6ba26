/*
 * One block of a sponsor board, held as an observable for data binding. Items are built in three
 * ways: from a server PBSponsorBoardItem, from ofBoard for the board header, or from the create*
 * factories, which set a type code and little else. setImage stores the image size and derives a
 * display size that fills the screen width minus two dp_16 margins. editable decides whether
 * getHint returns anything and feeds hasImageOrEditable.
 */
package com.braviro.amateur.modules.sponsor.bean;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.ad.PBSponsorBoardItem;
import com.braviro.as.protos.ad.PBSponsorBoardItemType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 赞助信息的Item类
 */

public class SponsorItem extends BaseObservable {


    /**
     * Shared by every item; the pattern gives month/day and 24-hour time, e.g. 03/07 14:05, in the
     * default locale and time zone. SimpleDateFormat is not thread-safe, so concurrent
     * getFormattedDate calls on different threads share this one instance.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm",
        Locale.getDefault());
    /**
     * @see PBSponsorBoardItemType
     */
    private int type;
    /** 文字内容 */
    private ObservableField<String> text = new ObservableField<>();
    /** 图片说明 */
    private ObservableField<String> caption = new ObservableField<>();
    private String imageUrl;
    // 图片
    private int imageWidth;
    /**
     * Raw image dimensions as given to setImage; 0 when the source had none.
     */
    private int imageHeight;
    /**
     * displayWidth and displayHeight are set only by setImage and stay 0 until it runs.
     */
    private int displayWidth;
    private int displayHeight;

    // 其他
    private boolean editable = true;
    private long modifyTime;
    private PBUser createUser;

    /**
     * A value of 1 makes getHint return the content hint resource; any other value falls back to
     * placeholder.
     */
    private int hintType;
    /**
     * Null unless set by createTitle or blanked to "" when the item is not editable; getHint maps
     * null to "".
     */
    private String placeholder;

    public SponsorItem() {

    }

    public SponsorItem(PBSponsorBoardItem pbSponsorBoardItem, boolean editable) {
        // The proto enum is reduced to its int value, so type holds the same codes the factories
        // set directly.
        this.type = ProtoUtils.getOrDefaultEnum(pbSponsorBoardItem.type, PBSponsorBoardItemType.class).getValue();

        this.text.set(pbSponsorBoardItem.text);
        Ln.debug("call SponsorItem(): item = [%s], editable:%s", pbSponsorBoardItem, editable);

        // Placeholder is blanked before editable is stored, mirroring setEditable, but without
        // notifying, since no binding observes a new object yet.
        if (!editable) {
            this.placeholder = "";
        }
        this.editable = editable;
        // Caption and sizes come only from a present image. A missing width or height becomes 0,
        // which selects the default ratio in setImage.
        if (pbSponsorBoardItem.image != null) {
            this.caption.set(pbSponsorBoardItem.image.caption);
            this.setImage(pbSponsorBoardItem.image.url, Values.intOrZero(pbSponsorBoardItem.image.width), Values.intOrZero(pbSponsorBoardItem.image.height));
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this so factories and ofBoard can chain setters.
     */
    public SponsorItem setType(int boardType) {
        this.type = boardType;
        return this;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<String> getCaption() {
        return caption;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setHintType(int hint) {
        this.hintType = hint;
    }

    public boolean isEditable() {
        return editable;
    }

    public static SponsorItem createTitle() {
        SponsorItem item = new SponsorItem();
        // The factories set the codes 0 (createEmpty, createWithText), 1 (createImage), 2
        // (createLink), 4 (createDivider) and 5 (createTitle).
        item.setType(5);
        // Shown through getHint only while the item is editable and hintType is not 1.
        item.placeholder = "请输入招商标题...";
        return item;
    }

    public static SponsorItem createImage() {
        SponsorItem item = new SponsorItem();
        item.setType(1);
        return item;
    }

    public static SponsorItem createEmpty() {
        SponsorItem item = new SponsorItem();
        item.setType(0);
        return item;
    }

    public static SponsorItem createWithText(String text) {
        SponsorItem item = new SponsorItem();
        item.setType(0);
        // Written directly to the field, so no change is notified; the item is not yet bound at
        // this point.
        item.text.set(text);
        return item;
    }

    public static SponsorItem createLink() {
        SponsorItem item = new SponsorItem();
        item.setType(2);
        return item;
    }

    public static SponsorItem createDivider() {
        SponsorItem item = new SponsorItem();
        item.setType(4);
        return item;
    }

    public PBUser getCreateUser() {
        return createUser;
    }

    public String getTextValue() {
        return text.get();
    }

    public SponsorItem setText(String text) {
        this.text.set(text);
        return this;
    }

    public SponsorItem setCreateUser(PBUser createUser) {
        this.createUser = createUser;
        return this;
    }

    public SponsorItem setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        return this;
    }

    public String getCreateUserName() {
        return createUser == null ? null : ASUtils.getDisplayName(createUser);
    }

    public String getFormattedDate() {
        // An unset modifyTime of 0 formats as the epoch in the local time zone.
        return dateFormat.format(new Date(modifyTime));
    }

    public SponsorItem setEditable(boolean editable) {
        this.editable = editable;
        // The placeholder is cleared for good: a later setEditable(true) leaves it as "", so a
        // title's prompt does not return.
        if (!editable) {
            this.placeholder = "";
        }
        // Notifies every property, so bindings on isEditable, getHint and hasImageOrEditable all
        // refresh.
        this.notifyChange();
        return this;
    }

    /**
     * Unlike setImage, this sets only the URL. Image and display sizes keep their old values, and
     * no change is notified.
     */
    public SponsorItem setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void setImage(String url, int width, int height) {
        this.imageUrl = url;
        this.imageWidth = width;
        this.imageHeight = height;
        ///计算宽度
        this.displayWidth = Systems.getScreenWidth(AppContext.app()) - Views.getDimenPixelSize(R.dimen.dp_16) * 2;
        //图片宽高都有效时按图片比例计算显示高度, 否则使用默认比例
        if (width > 0 && height > 0) {
            // The 1F factor forces float arithmetic, so the ratio is not lost to integer division.
            // For example, a 984-wide display of an 800×600 image gives 984 × 600 / 800 = 738.
            this.displayHeight = (int) (displayWidth * 1F * height / width);
            Ln.debug("call setImage()2:  width = [%s], height = [%s], displayWidth:%s, displayHeight:%s", width, height, this.displayWidth, this.displayHeight);
        } else {
            // For example, with a width of 984, 984 × 190 / 125 = 1495.68, which truncates to
            // 1495; the fallback is taller than it is wide.
            this.displayHeight = (int) (displayWidth * 190.0F / 125.0);
            Ln.debug("call setImage()1:  width = [%s], height = [%s], displayWidth:%s, displayHeight:%s", width, height, this.displayWidth, this.displayHeight);
        }

        this.notifyChange();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageOrEditable() {
        // True when there is a non-blank URL to show, or when the user may still add one.
        return Strings.allNotBlank(imageUrl) || editable;
    }


    public static SponsorItem ofBoard(PBSponsorBoard pbSponsorBoard, boolean isCreator) {
        Ln.debug("call ofHeaderIV(): pbSponsorBoard#image = [%s], isCreator = [%s]", pbSponsorBoard.titleImage, isCreator);
        // The board header is a title item. setImageUrl sets only the URL, so the display sizes
        // stay 0 here. A null modifyDate becomes 0. setEditable runs last, so it notifies once and
        // blanks the placeholder when isCreator is false.
        return SponsorItem.createTitle()
            .setText(pbSponsorBoard.lead)
            .setImageUrl(pbSponsorBoard.titleImage)
            .setCreateUser(pbSponsorBoard.createUser)
            .setModifyTime(Values.longOrZero(pbSponsorBoard.modifyDate))
            .setEditable(isCreator);
    }


    public String getHint() {
        // Items that are not editable never show a hint. Otherwise hintType 1 takes priority over
        // the placeholder.
        if (!editable) {
            return "";
        }
        if (hintType == 1) {
            return Views.getString(R.string.sponsor_hint_content);
        }
        return Values.stringOrEmpty(this.placeholder);
    }

}
