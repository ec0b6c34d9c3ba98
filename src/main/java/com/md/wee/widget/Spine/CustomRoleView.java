/*
 * Draws a Spine skeleton avatar with libGDX. The avatar can sit over an optional background image
 * with black masks around it, and in camera mode it gets an editing overlay: a dashed frame
 * rotated with the role and four corner buttons. The gesture callbacks built in
 * initGestureListener do not move the skeleton themselves. They store pending position, rotation
 * and zoom changes that render() applies on the next frame, keeping the point returned by
 * getRoleRotateCenter fixed, and then the overlay is rebuilt around it. Outfits are applied by
 * endUpdate, which turns the CustomRoleModel slot map into Spine slot attachments and records each
 * loaded texture for later disposal. create() has to run before most other methods, because it
 * builds the camera, skeleton, animation state, model and input handling.
 */
package com.md.wee.widget.Spine;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.md.wee.SystemData;
import com.md.wee.WeeApplication;
import com.md.wee.db.model.CustomRoleModel;
import com.md.wee.db.model.ItemBean;
import com.md.wee.model.CameraRoleData;
import com.md.wee.utils.AvatarDisplayType;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ImageUtils;
import com.md.wee.utils.SaveFiles;
import com.md.wee.utils.ScreenShotHelper;
import com.md.wee.widget.MoeSkeleton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomRoleView implements ApplicationListener {
    /**
     * Holds the world camera used to draw the skeleton. Its zoom is the inverse of the role's
     * visual scale: zoom 0.5 shows the role twice as large. Gestures change zoom only through
     * shouldScale, which render() copies into this camera.
     */
    public OrthographicCamera camera;
    private SkeletonRenderer renderer;
    private SkeletonJson skeletonJson;
    private SkeletonBounds bounds;
    private SpriteBatch batch;
    private TextureAtlas atlas;
    private MoeSkeleton skeleton;
    private AnimationState state;
    private Sprite bgSprite;
    private ShapeRenderer testRender;
    private ShapeRenderer cameraRectRender;
    private SpriteBatch buttonRender;
    private Sprite action_button;
    private Sprite reset_button;
    private Sprite scale_button;
    private Sprite flip_button;

    private Vector2 actionPos;
    private Vector2 resetPos;
    private Vector2 scalePos;
    private Vector2 flipPos;

    /**
     * Builds the snapshot that the CustomRoleState constructor reads back. A zoom of 0 is stored
     * as 1 because the restored zoom is used as a divisor in getRoleRotateCenter and in the frame
     * size. The wear list is the defaultWearList reference itself, and the action is the last name
     * passed to setAction(String).
     */
    public CustomRoleState getRoleState() {
        CustomRoleState ret = new CustomRoleState();
        ret.positionX = skeleton.getX();
        ret.positionY = skeleton.getY();
        ret.cameraScale = camera.zoom == 0 ? 1 : camera.zoom;
        ret.currentRotation = skeleton.getRootBone().getRotation();
        ret.isFlipX = skeleton.getFlipX();
        ret.roleScale = skeletonJson.getScale();
        ret.roleSex = sex;
        ret.roleWearList = defaultWearList;
        ret.roleAction = lastAction;
        return ret;
    }

    /**
     * Last finger-line angle, in degrees, seen during the current pinch; each pinch event measures
     * its rotation step against it.
     */
    private float oldRotation;

    /**
     * Initial finger distance of the zoom gesture in progress. When a new value arrives it is
     * treated as a new gesture, and the current zoom is taken as that gesture's baseline.
     */
    private float initDistance;
    /**
     * Angle of the initial finger line of the pinch in progress, used the same way initDistance is
     * used to tell gestures apart.
     */
    private float initRotation;
    private float initRoleScale = 1f;
    private float initCameraScale = 1f;

    private CustomRoleState roleState;

    /**
     * Home position of the skeleton, which reset() moves it back to.
     */
    private Integer positionY;
    private Integer positionX;

    private Context mContext;

    private boolean isCameraModeOn = false;

    /**
     * Role rotation in degrees, counterclockwise in y-up screen space. render() writes it to the
     * root bone every frame, and it also turns the overlay frame, the buttons and the hit polygon.
     */
    private float currentRotation = 0f;
    /**
     * Camera zoom at the start of the current zoom gesture; each zoom event multiplies this
     * baseline by the distance ratio.
     */
    private float currentScale;
    /**
     * Target zoom that render() applies while isCameraZoomChanged is set. Listeners receive
     * 1/shouldScale as the role's scale, so a target of 0.5 is reported as 2.
     */
    private float shouldScale = 1;

    /**
     * Hit area that tap() rebuilds from the overlay frame, grown by half a button on every side
     * and rotated with the role.
     */
    public Polygon checkRect;

    /**
     * Tap handling runs only when this is true. The constructors also use it as the starting value
     * of camera mode.
     */
    private boolean isInCameraCenter = false;

    private CustomRoleInterface customRoleCallBack;

    /**
     * Set when a pan touches the scale button and kept until panStop. While it is set, the rest of
     * the drag scales and rotates the role even after the finger leaves the button, instead of
     * moving it.
     */
    private boolean isStartRotateFunc = false;

    /**
     * Pending move in world units and pending rotation step in degrees, written by gestures.
     * render() applies them and sets them back to zero.
     */
    private float deltaPositionX;
    private float deltaPositionY;
    private float deltaRotation;

    /**
     * Screen density. It multiplies the overlay frame size and the pivot offset, so both keep the
     * same physical size on every screen.
     */
    private float globalScale = 1f;

    private boolean isFlipX = false;

    /**
     * Static, so every instance shares them; initCameraRect sets them as 211 and 302 times the
     * density.
     */
    private static float CAMERA_RECT_WIDTH;
    private static float CAMERA_RECT_HEIGHT;

    private SpriteBatch bgRender;
    private Rectangle bgRectangle;
    private Texture loadedBgTexture;


    /**
     * Start as zero-sized so drawMaskRectangle draws nothing visible until a background rectangle
     * has been set.
     */
    private Rectangle topMaskRectangle = new Rectangle(0,0,0,0);
    private Rectangle bottomMaskRectangle = new Rectangle(0,0,0,0);
    private Rectangle leftMaskRectangle= new Rectangle(0,0,0,0);
    private Rectangle rightMaskRectangle = new Rectangle(0,0,0,0);

    private ShapeRenderer maskRender;

    /**是否显示人物*/
    private Boolean visible = true;
    /**
     * Only the skeleton draw in render() checks this flag; the background, overlay and masks are
     * still drawn while it is false.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return this.visible;
    }


    /**
     * Select a corner of the unrotated overlay frame in y-up coordinates: action is bottom-left,
     * scale bottom-right, flip top-right and reset top-left.
     */
    private static final int CAMERA_FUNC_ACTION = 0;
    private static final int CAMERA_FUNC_SCALE = 1;
    private static final int CAMERA_FUNC_FLIP = 2;
    private static final int CAMERA_FUNC_RESET = 3;

    /**
     * Takes the chosen corner of cameraRect and rotates it about roleCenterPoint by
     * currentRotation. With type 0 it then subtracts half the action button size, which gives the
     * lower-left corner for drawing the sprite. Any other type returns the corner itself as a
     * hit-circle center. All four buttons are offset by the action button's size. For example,
     * cameraRect (100,200,211,302) with no rotation gives a scale corner of (311,200), and with a
     * 64-pixel button, type 0 returns (279,168).
     */
    private Vector2 getButtonPostion(int cameraFuncType,Vector2 roleCenterPoint, int type) {
        Vector2 before = new Vector2();
        float rotation = currentRotation;
        switch (cameraFuncType) {
            case CAMERA_FUNC_ACTION: {
                before.x = cameraRect.x;
                before.y = cameraRect.y;
            }
            break;
            case CAMERA_FUNC_SCALE: {
                before.x = cameraRect.x + cameraRect.width;
                before.y = cameraRect.y;
            }
            break;
            case CAMERA_FUNC_FLIP: {
                before.x = cameraRect.x + cameraRect.width;
                before.y = cameraRect.y + cameraRect.height;
            }
            break;
            case CAMERA_FUNC_RESET: {
                before.x = cameraRect.x;
                before.y = cameraRect.y + cameraRect.height;
            }
            break;
            default:break;
        }

        Vector2 after = vectorRotateBy(before, roleCenterPoint,rotation);

        if(type == 0) {
            after.x -= action_button.getWidth() / 2;
            after.y -= action_button.getHeight() / 2;
        }

        return after;
    }

    /**
     * Centers the texture at its own pixel size. The offsets use integer division, so a
     * 1000-pixel-wide image on a 1080-pixel screen is placed at x 40. Unlike the five-argument
     * overload, it leaves the masks and loadedBgTexture unchanged.
     */
    public void setBackground(Texture bg) {
        bgSprite = new Sprite(bg);
        bgSprite.setSize(bg.getWidth(), bg.getHeight());
        bgSprite.setPosition((Gdx.graphics.getWidth() - bg.getWidth()) / 2, (Gdx.graphics.getHeight() - bg.getHeight()) / 2);

        if (bgRender == null) {
            bgRender = new SpriteBatch();
        }
    }

    /**
     * Loads the image from an absolute path. If either side is over 4096 pixels, SaveFiles writes
     * a copy at half the requested size and that copy is loaded instead; for example, w 1080 and h
     * 1920 give a 540x960 copy. The previous loadedBgTexture is disposed only after the sprite has
     * been switched to the new texture, so render() never draws a freed texture.
     */
    public void setBackground(String url, float x, float y, float w, float h) {
        FileHandle fh = Gdx.files.absolute(url);

        Texture bg = new Texture(fh);
        if (bg.getWidth() > 4096 || bg.getHeight() > 4096) {
            String dst = "/data/data/com.md.wee/files/t  empImageCvn.png";
            SaveFiles.saveFile(url, dst, (int)w / 2, (int)h / 2);
            fh = Gdx.files.absolute(dst);

            bg.dispose();
            bg = new Texture(fh);
            setBackground(bg,x,y,w,h);
        } else {
            setBackground(bg,x,y,w,h);
        }
        if (loadedBgTexture != null) {
            loadedBgTexture.dispose();
        }
        loadedBgTexture = bg;
    }

    /**
     * Places the background at x, y with size w, h in y-up screen pixels and rebuilds the masks
     * around it. Before that, if the role's frame no longer overlaps the new background, the
     * skeleton is moved back near the screen center. The check is skipped until initCameraRect has
     * created cameraRect inside create().
     */
    public void setBackground(Texture bg, float x, float y, float w, float h) {
        if (skeleton == null) Log.d("moe_camera", "小人没有啊");
        bgRectangle = new Rectangle(x, y, w, h);

            if(bgRectangle != null && cameraRect != null) {
                Rectangle temp = new Rectangle();
                temp.width = CAMERA_RECT_WIDTH / camera.zoom;
                temp.height = CAMERA_RECT_HEIGHT / camera.zoom;
                temp.x = getRoleRotateCenter().x - cameraRect.width/2;
                temp.y = getRoleRotateCenter().y - cameraRect.height/2;
                if (!bgRectangle.overlaps(temp)) {
                    // Subtracts the same pivot offset (2,115) times density divided by zoom that
                    // getRoleRotateCenter adds, so the pivot lands close to the middle of the
                    // screen.
                    skeleton.setPosition(Gdx.graphics.getWidth()/2 - globalScale*2/camera.zoom, Gdx.graphics.getHeight()/2 - 115f * globalScale/camera.zoom);
                }
            }



        bgSprite = new Sprite(bg);
        bgSprite.setSize(w,h);
        bgSprite.setPosition(x, y);


        // Black masks cover any screen strip outside the background. A side with no gap gets a
        // zero-sized mask.
        topMaskRectangle = new Rectangle(0,0,0,0);
        bottomMaskRectangle = new Rectangle(0,0,0,0);
        leftMaskRectangle = new Rectangle(0,0,0,0);
        rightMaskRectangle = new Rectangle(0,0,0,0);
        if (y > 0) {
            bottomMaskRectangle = new Rectangle(0,0, Gdx.graphics.getWidth(), y);
        }


        // For example, on a 1920-pixel-high screen with y 100 and h 1600, the top mask starts at
        // 1700 and is 220 high, and the bottom mask is 100 high.
        if (y + h < Gdx.graphics.getHeight()) {
            topMaskRectangle = new Rectangle(0, y + h, Gdx.graphics.getWidth(),Gdx.graphics.getHeight() - (y+h));
        }

        if (x > 0) {
            leftMaskRectangle = new Rectangle(0,0,x,Gdx.graphics.getHeight());
        }

        if (x + w < Gdx.graphics.getWidth()) {
            rightMaskRectangle = new Rectangle(x + w,0,Gdx.graphics.getWidth()-(x+w),Gdx.graphics.getHeight());
        }

        if (bgRender == null) {
            bgRender = new SpriteBatch();
        }
    }

    /**
     * Puts the role back to rotation 0, unflipped, at its home position and on the first camera
     * action, then asks for zoom 1. Zoom 1 is only a target: camera.zoom changes on the next
     * render(). Listeners get scale 1/shouldScale, which is 1, with zero rotation and then the
     * reset click. Nothing happens before create() has built the skeleton.
     */
    public void reset() {

        currentRotation = 0f;

        if (skeleton != null) {
            skeleton.setFlipX(false);
            skeleton.getRootBone().setRotation(currentRotation);

            skeleton.setPosition(positionX,positionY);

            skeleton.updateWorldTransform();

            initCameraAction();

            setCameraZoom(1);

            if(transformListener != null) {
                Vector2 center = getRoleRotateCenter();
                transformListener.onRotationChanged(new Point((int) center.x,(int)center.y), 1/shouldScale, 0f, 0f);
                transformListener.onClickReset();
            }
        }
    }

    /**
     * Overlay frame in y-up screen pixels. In camera mode, render() resizes it to the base size
     * divided by zoom and centers it on the pivot every frame. tap and pan use the values from the
     * last frame drawn.
     */
    private Rectangle cameraRect;
    private boolean isCameraZoomChanged = false;
    /**
     * Only records the target and raises the flag. render() reads the old pivot before applying
     * the zoom and then shifts the skeleton so the pivot stays where it was. The call does nothing
     * until create() has built the camera.
     */
    private void setCameraZoom(float zoom) {
        if(camera != null) {
            shouldScale = zoom;
            isCameraZoomChanged = true;
        }
    }

    /**
     * Installs a GestureDetector as the global input processor, replacing any previous one.
     * Gesture coordinates have y pointing down while drawing uses y up, so points are converted
     * with height minus y. The button hit circles instead flip their centers and are tested
     * against the raw touch point, which gives the same result.
     */
    private void initGestureListener() {
                Gdx.input.setInputProcessor(new GestureDetector(new GestureDetector.GestureListener() {
                    @Override
                    public boolean touchDown(float x, float y, int pointer, int button) {
                        return false;
                    }

                    @Override
                    public boolean tap(float x, float y, int count, int button) {
                        if (CustomRoleView.this.isInCameraCenter) {
                            // The frame center from the last render() is the rotation center for
                            // the hit polygon and the buttons.
                            Vector2 centerPoint = new Vector2(cameraRect.x + cameraRect.width/2, cameraRect.y + cameraRect.height/2);
                            // Lists the corners of the frame grown by half a button, going
                            // counterclockwise from bottom-left. For example, frame
                            // (100,200,211,302) with a 64-pixel button gives (68,168), (343,168),
                            // (343,534) and (68,534), before they are rotated by currentRotation.
                            float[] vec = new float[8];
                            vec[0] =  (cameraRect.x - action_button.getWidth()/2);
                            vec[1] =  (cameraRect.y - action_button.getHeight()/2);
                            vec[2] =  vec[0] + (cameraRect.width + action_button.getWidth());
                            vec[3] =  vec[1];
                            vec[4] =  vec[0] + (cameraRect.width + action_button.getWidth());
                            vec[5] =  vec[1] + (cameraRect.height + action_button.getHeight());
                            vec[6] =  vec[0];
                            vec[7] =  vec[1] + (cameraRect.height + action_button.getHeight());

                            Vector2 rotate0 = vectorRotateBy(new Vector2(vec[0], vec[1]), centerPoint,currentRotation);
                            Vector2 rotate1 = vectorRotateBy(new Vector2(vec[2], vec[3]), centerPoint,currentRotation);
                            Vector2 rotate2 = vectorRotateBy(new Vector2(vec[4], vec[5]), centerPoint,currentRotation);
                            Vector2 rotate3 = vectorRotateBy(new Vector2(vec[6], vec[7]), centerPoint,currentRotation);

                            vec[0] = rotate0.x;
                            vec[1] = rotate0.y;
                            vec[2] = rotate1.x;
                            vec[3] = rotate1.y;
                            vec[4] = rotate2.x;
                            vec[5] = rotate2.y;
                            vec[6] = rotate3.x;
                            vec[7] = rotate3.y;
                            checkRect = new Polygon(vec);
                            if(transformListener != null) {
                                // Reported for every tap in center mode, whether or not camera
                                // mode is on.
                                transformListener.isInRoleRect(checkRect.contains(x, Gdx.graphics.getHeight() - y));
                            }
                            // In camera mode, the buttons are tested in this order: action, flip,
                            // reset. A tap outside all of them and outside the polygon leaves
                            // camera mode. The scale button is not tested here because it is
                            // handled by pan. Each hit circle has a fixed radius of 80 pixels.
                            if (CustomRoleView.this.isCameraModeOn) {
                                Vector2 c1Pos = getButtonPostion(CAMERA_FUNC_ACTION, centerPoint,1);
                                // The center y is flipped into the y-down touch space so that
                                // contains can take the raw tap coordinates.
                                Circle c1 = new Circle(c1Pos.x, Gdx.graphics.getHeight() - c1Pos.y, 80);
                                if (c1.contains(x,y)) {
                                            /*touch action button*/
                                    nextCameraAction();
                                    if(transformListener != null) {
                                        transformListener.onClickAction(lastAction);
                                    }
                                } else {
                                    Vector2 c3Pos = getButtonPostion(CAMERA_FUNC_FLIP, centerPoint,1);
                                    Circle c3 = new Circle(c3Pos.x, Gdx.graphics.getHeight() - c3Pos.y, 80);
                                    if (c3.contains(x,y)) {
                                                /*touch flip button*/
                                        CustomRoleView.this.skeleton.setFlipX(!CustomRoleView.this.skeleton.getFlipX());
                                        CustomRoleView.this.skeleton.updateWorldTransform();
                                        if(transformListener != null) {
                                            transformListener.onClickFlip();
                                        }
                                    } else {
                                        Vector2 c4Pos = getButtonPostion(CAMERA_FUNC_RESET, centerPoint,1);
                                        Circle c4 = new Circle(c4Pos.x, Gdx.graphics.getHeight() - c4Pos.y, 80);
                                        if (c4.contains(x,y)) {
                                                    /*touch reset button*/
                                            CustomRoleView.this.reset();
                                        } else if (!CustomRoleView.this.checkRect.contains(x, Gdx.graphics.getHeight() - y)) {
                                                    /**out*/
                                            CustomRoleView.this.isCameraModeOn = false;
                                            Vector2 center = getRoleRotateCenter();
                                            if(transformListener != null) {
                                                transformListener.onSelectedChanged(new Point((int)center.x, (int)center.y),1/shouldScale,false);
                                            }
                                        }
                                    }
                                }
                            } else {
                                /**点击小人*/
                                if (checkRect.contains(x, Gdx.graphics.getHeight() - y)) {
                                                /**in*/
                                    CustomRoleView.this.isCameraModeOn = true;
                                    // Selecting the role reports its pivot and scale with true;
                                    // later taps then go through the button branch above.
                                    Vector2 center = getRoleRotateCenter();
                                    if(transformListener != null) {
                                        transformListener.onSelectedChanged(new Point((int)center.x, (int)center.y),1/shouldScale,true);
                                    }
                                }
                            }
                        }

                        // Consumes every tap, even one that hit nothing.
                        return true;
                    }

                    @Override
                    public boolean longPress(float x, float y) {
                        return false;
                    }

                    @Override
                    public boolean fling(float velocityX, float velocityY, int button) {
                        if(transformListener != null) {
                            transformListener.onFling();
                        }
                        return true;
                    }

                    @Override
                    public boolean pan(float x, float y, float deltaX, float deltaY) {
                        // Only works in camera mode. A pan that lands on the scale button only
                        // raises the latch, and scaling begins with the following pan events. Any
                        // other pan moves the role unless the latch is already set.
                        if (CustomRoleView.this.isCameraModeOn) {
                            Vector2 centerPoint = new Vector2(cameraRect.x + cameraRect.width/2, cameraRect.y + cameraRect.height/2);
                            Vector2 c2Pos = getButtonPostion(CAMERA_FUNC_SCALE, centerPoint,1);
                            Circle c2 = new Circle(c2Pos.x, Gdx.graphics.getHeight() - c2Pos.y, 80);

                            if (c2.contains(x,y)) {
                                /*touch scale button*/
                                CustomRoleView.this.isStartRotateFunc = true;
                            } else {
                                if (!CustomRoleView.this.isStartRotateFunc) {
                                    /*move*/
                                    deltaPositionX = CustomRoleView.this.camera.zoom * deltaX;
                                    deltaPositionY = CustomRoleView.this.camera.zoom * deltaY;

                                    Vector2 center = getRoleRotateCenter();
                                    if(transformListener != null) {
                                        transformListener.onLocationChanged(new Point((int)center.x, (int)center.y),1/shouldScale, new Point((int)x,(int)y), new Point((int)deltaX, (int)deltaY));
                                    }
                                }
                                if (CustomRoleView.this.isStartRotateFunc) {
                                    /*scale*/
                                    Vector2 center = getRoleRotateCenter();
                                    // Vectors from the pivot to the previous and current touch in
                                    // y-up space. The previous touch is rebuilt from the current
                                    // one minus the delta, with the y delta sign reversed.
                                    Vector2 oldVector = new Vector2(x - deltaX - center.x,  Gdx.graphics.getHeight() - y + deltaY - center.y);
                                    Vector2 newVector = new Vector2(x - center.x,  Gdx.graphics.getHeight() - y  - center.y);
                                    float len = newVector.len();

                                    // cos(atan2(W,H)) equals H divided by the frame diagonal, so
                                    // this ratio is the touch distance divided by half the
                                    // diagonal of the zoom-1 frame. Its inverse becomes the zoom.
                                    // At density 1 the half diagonal is about 184, so a drag to
                                    // 368 pixels gives zoom 0.5. A distance of 0 gives an infinite
                                    // value, which the clamp turns into 1.5.
                                    float scale = (float) Math.cos(Math.atan2(CAMERA_RECT_WIDTH, CAMERA_RECT_HEIGHT)) * len * 2/CAMERA_RECT_HEIGHT;
                                    scale = 1/scale;

                                    if (scale > 1.5f) {
                                        scale = 1.5f;
                                    }

                                    if (scale < 0.5f) {
                                        scale = 0.5f;
                                    }

                                    // Measured against the camera's current zoom, which can still
                                    // hold a target from an earlier event that has not been
                                    // applied yet.
                                    float deltaScale = scale - camera.zoom;
                                    setCameraZoom(scale);
                                    if(transformListener != null) {
                                        transformListener.onScaleChanged(new Point((int)center.x, (int)center.y),1/shouldScale, deltaScale);
                                    }
                                    /*rotation*/
                                    double oldRotation = Math.atan2(oldVector.y, oldVector.x);
                                    double newRotation = Math.atan2( newVector.y,  newVector.x);
                                    float delta = (float)Math.toDegrees(newRotation - oldRotation);
                                    deltaRotation = -delta;

                                    float current = currentRotation + delta;

                                    if(transformListener != null) {
                                        transformListener.onRotationChanged(new Point((int)center.x, (int)center.y),  1/shouldScale, current, delta);
                                    }

                                }
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean panStop(float x, float y, int pointer, int button) {
                        // Ends the scale and rotate latch so the next pan moves the role again.
                        CustomRoleView.this.isStartRotateFunc = false;
                        return true;
                    }

                    @Override
                    public boolean zoom(float initialDistance, float distance) {

                        // Works only in camera mode. The first event of a gesture records the zoom
                        // as the baseline. Later events set the zoom to baseline times initial
                        // distance divided by current distance, clamped to 0.5–1.5. For example,
                        // with baseline 1, fingers going from 200 to 400 pixels apart give zoom
                        // 0.5, which makes the role twice as large. Listeners receive the distance
                        // ratio, not the change in zoom.
                        if (CustomRoleView.this.isCameraModeOn) {
                            if (CustomRoleView.this.initDistance != initialDistance) {
                                CustomRoleView.this.initDistance = initialDistance;
                                CustomRoleView.this.currentScale = CustomRoleView.this.camera.zoom;
                            } else {
                                float power = CustomRoleView.this.initDistance / distance;
                                float scale = CustomRoleView.this.currentScale * power;
                                if (scale > 1.5f) {
                                    scale = 1.5f;
                                }

                                if (scale < 0.5f) {
                                    scale = 0.5f;
                                }

                                CustomRoleView.this.setCameraZoom(scale);
                                Vector2 center = getRoleRotateCenter();
                                if(transformListener != null) {
                                    transformListener.onScaleChanged(new Point((int)center.x, (int)center.y),1/shouldScale, power);
                                }
                            }
                        }

                        return true;
                    }

                    @Override
                    public void pinchStop() {
                    }

                    @Override
                    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
                        // Angles of the initial and current finger lines, in y-down gesture space.
                        // The first event of a gesture only stores the current angle. Each later
                        // event takes the difference from the last angle and stores it as
                        // deltaRotation. render() subtracts that value, so the role turns with the
                        // fingers.
                        if (CustomRoleView.this.isCameraModeOn) {
                            float rotation = (float)Math.toDegrees(Math.atan2(initialPointer2.y - initialPointer1.y,  initialPointer2.x - initialPointer1.x));
                            float newRotation = (float)Math.toDegrees(Math.atan2(pointer2.y - pointer1.y,  pointer2.x - pointer1.x));

                            if (CustomRoleView.this.initRotation != rotation) {
                                CustomRoleView.this.initRotation = rotation;
                                CustomRoleView.this.oldRotation = newRotation;
                            } else {
                                float delta = newRotation - CustomRoleView.this.oldRotation;
                                CustomRoleView.this.oldRotation = newRotation;
                                CustomRoleView.this.deltaRotation = delta;

                                Vector2 center = getRoleRotateCenter();

                                float current = currentRotation - delta;
                                if(transformListener != null) {
                                    transformListener.onRotationChanged(new Point((int)center.x, (int)center.y), 1/shouldScale, current, delta);
                                }
                            }
                        }

                        return true;
                    }
                }));
            }

    /**
     * Returns the direction from pt1 to pt2 in degrees, between -180 and 180.
     */
    private float getRotation(Vector2 pt1, Vector2  pt2) {
        double delta_x = pt2.x - pt1.x;
        double delta_y = pt2.y - pt1.y;
        double degrees = Math.toDegrees(Math.atan2(delta_y, delta_x));
        return (float)degrees;
    }

    public  float getCameraRotation() {
        // Reads the camera's own roll from its up vector, which only setRotate changes; the role
        // rotation lives in currentRotation instead.
        float camAngle = - (float) Math.atan2(camera.up.x, camera.up.y) * MathUtils.radiansToDegrees;
        return camAngle;
    }

    /**
     * Plays the mapped action once and then queues the action mapped to key 0 to loop, with no
     * delay between them. Unlike the String overload, it does not update lastAction.
     */
    public void setAction(int action) {
        this.skeleton.setToSetupPose();
        this.state.clearTracks();
        this.state.addAnimation(0,AvatarDisplayType.actionMap.get(action), false, 0f);
        this.state.addAnimation(0,AvatarDisplayType.actionMap.get(0), true, 0f);

    }

    private String initCameraAction;
    private int currentCameraAction = 0;
    /**
     * Keys in the camera role map are 1-based strings, so index 0 reads key "1". This method
     * shares its name with the field that holds the restored action that create() starts with.
     */
    public void initCameraAction() {
        currentCameraAction = 0;
        Map<String, CameraRoleData> actionMap = SystemData.getInstance().getCameraRoleDataMap();

        String action = actionMap.get("" + (currentCameraAction+1)).getAction();
        setAction(action);
    }

    /**
     * Moves to the next action and wraps around. For example, with three entries, index 2 goes to
     * 0 and reads key "1". Keys from "1" up to the map size have to exist.
     */
    public void nextCameraAction() {
        Map<String, CameraRoleData> actionMap = SystemData.getInstance().getCameraRoleDataMap();

        currentCameraAction += 1;
        if (currentCameraAction >= actionMap.size()) {
            currentCameraAction = 0;
        }

        String action = actionMap.get("" +(currentCameraAction+1)).getAction();

        setAction(action);
    }
    /**
     * Sends the current pivot, scale and rotation to the listener again with a zero step.
     */
    public void activeRole() {
        if(transformListener != null) {
            Vector2 center = getRoleRotateCenter();
            transformListener.onRotationChanged( new Point((int)center.x, (int)center.y), 1/shouldScale, this.currentRotation, 0);
        }
    }
    /**
     * Records the action for getRoleState. The skeleton is reset to its setup pose first so that
     * bones keyed only by the previous animation do not keep their last values.
     */
    public void setAction(String action) {
        this.lastAction = action;
        this.skeleton.setToSetupPose();
        this.state.clearTracks();
        this.state.setAnimation(0, action, true);
    }

    public void setRolePosition(Integer x, Integer y) {
        this.skeleton.setPosition(x, y);
    }

    /**
     * Puts the camera at the world origin, which moves the view away from the screen-centered
     * position that resize sets.
     */
    public void setRolePosistionWithCameraCenter(Integer x, Integer y) {
        this.skeleton.setPosition(x, y);
        camera.position.x = 0;
        camera.position.y = 0;
    }

    /**
     * The x delta is negated and the y delta is not, so a drag in y-down screen coordinates pans
     * the view along with the finger.
     */
    public void changeCameraPosition(Integer deltaX, Integer deltaY) {
        camera.position.x += -deltaX;
        camera.position.y += deltaY;
    }

    public void setRoleScale(float scale) {
        // The scale applies only to data read afterwards and to the attachment sizes that
        // endUpdate computes. create() calls this before reading Human.json, which is when the
        // scale gets built into the skeleton.
        this.skeletonJson.setScale(scale);
    }

    public void setRotate(float angle) {
        this.camera.rotate(angle);
        this.camera.update();
    }

    public void setFlipX(boolean flipX) {
        this.skeleton.setFlipX(flipX);
    }

    /**
     * Changes only the model's wear; textures change when update runs afterwards.
     */
    public void changeSex(AvatarSex sex) {
        assert this.model != null: "model没有初始化";
        System.out.println("changeSexchangeSexchangeSex");
        model.takeOffAll();
        model.wearDefault(sex);
    }

    /**
     * Starts from an explicit position and role scale. initCameraScale is 1 here, so the position
     * is used as given, and create() keeps the camera's default zoom because roleState stays null.
     */
    public CustomRoleView(Integer x, Integer y, float scale, Context ctx, boolean inCameraCenter) {
        this.initCameraScale = 1f;
        this.positionX = (int) (x*initCameraScale);
        this.positionY = (int) (y*initCameraScale);
        this.initRoleScale = scale;
        this.mContext = ctx;
        this.isInCameraCenter = inCameraCenter;
        this.isCameraModeOn = inCameraCenter;
        this.globalScale = WeeApplication.getApp().getScreenDensity();

        this.shadowType = SHADOW_TYPE_NORMAL;
    }

    /**
     * Restores a snapshot from getRoleState. Because roleState is set, create() uses the saved
     * cameraScale as both the starting zoom and shouldScale.
     */
    public CustomRoleView(CustomRoleState state, Context ctx, boolean inCameraCenter) {
        this.roleState = state;
        this.initCameraScale = state.cameraScale;
        this.positionX = (int) (state.positionX);
        this.positionY = (int) (state.positionY);
        this.defaultWearList = state.roleWearList;
        this.sex = state.roleSex;
        this.initRoleScale = state.roleScale;
        this.mContext = ctx;
        this.isFlipX = state.isFlipX;
        this.initCameraAction = state.roleAction;
        this.isInCameraCenter = inCameraCenter;
        this.isCameraModeOn = inCameraCenter;
        this.globalScale = WeeApplication.getApp().getScreenDensity();
        this.currentRotation = state.currentRotation;

        this.shadowType = SHADOW_TYPE_NORMAL;
    }

    public void setCallBack(CustomRoleInterface callBack) {
        this.customRoleCallBack = callBack;
    }

    private CustomRoleTransformListener transformListener;
    public void setTransformListener(CustomRoleTransformListener listener) {
        this.transformListener = listener;
    }

    private Boolean hasCreated = false;

    private ArrayList<String> defaultWearList;

    private AvatarSex sex;

    /**
     * Like the first constructor, but with a wear list and sex that create() passes to the
     * CustomRoleModel.
     */
    public CustomRoleView(Integer x, Integer y, ArrayList<String> wearlist, AvatarSex sex, float scale, Context ctx, boolean inCameraCenter) {
        this.initCameraScale = 1f;
        this.positionX = x;
        this.positionY = y;
        this.defaultWearList = wearlist;
        this.sex = sex;
        this.initRoleScale = scale;
        this.mContext = ctx;
        this.isInCameraCenter = inCameraCenter;
        this.isCameraModeOn = inCameraCenter;
        this.globalScale = WeeApplication.getApp().getScreenDensity();

        this.shadowType = SHADOW_TYPE_NORMAL;
    }

    @Override
    public void create() {
        // The order of steps matters. The overlay resources come before the skeleton. The JSON
        // scale is set before the skeleton data is read, since it is built in at read time. The
        // skeleton exists before the animation state and before the outfit is applied. Input is
        // wired last, and the listener is then told the view is ready.
        camera = new OrthographicCamera();
        if (this.roleState != null) {
            camera.zoom = this.initCameraScale;
            this.shouldScale = this.initCameraScale;
        }
        batch = new SpriteBatch();

        initCameraRect();

        renderer = new SkeletonRenderer();

        renderer.setPremultipliedAlpha(true);

        atlas = new TextureAtlas(Gdx.files.internal("skeleton.atlas"));

        skeletonJson = new SkeletonJson(atlas);

        setRoleScale(this.initRoleScale);

        SkeletonData skeletonData;
        // Uses the downloaded Human.json under the app's files folder when it can be read, and
        // falls back to the copy bundled as an internal asset when reading throws.
        try {
            skeletonData = skeletonJson.readSkeletonData(Gdx.files.absolute("/data/data/com.md.wee/files/json/Human.json"));
        } catch (Exception e) {
            skeletonData = skeletonJson.readSkeletonData(Gdx.files.internal("json/Human.json"));
        }

        skeleton = new MoeSkeleton(skeletonData);
        setRolePosition(this.positionX, this.positionY);
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        state = new AnimationState(stateData);
        state.setTimeScale(1.0f);

        // Starts the restored action if there is one, otherwise the "zhanli" animation looping.
        if (initCameraAction != null) {
            setAction(initCameraAction);
        } else {
            state.setAnimation(0, "zhanli", true);
        }
        
        // Without a wear list, the model is built for AvatarSex.GIRL regardless of the sex field.
        if (defaultWearList != null) {
            model = new CustomRoleModel(this.sex, defaultWearList);
        } else {
            model = new CustomRoleModel(AvatarSex.GIRL);
        }

        this.skeleton.setFlipX(this.isFlipX);

        // Applies the outfit for the first time, outside the face shop, which also triggers
        // roleHasCreate.
        update(false);

        this.skeleton.updateWorldTransform();

        initGestureListener();
        if (transformListener != null) {
            transformListener.finishGLViewCreate();
        }
    }

    /**
     * The frame size is 211x302 times density; for example, density 3 gives 633x906. The four
     * button textures loaded here are freed in dispose().
     */
    private void initCameraRect() {
        testRender = new ShapeRenderer();
        buttonRender = new SpriteBatch();
        cameraRectRender = new ShapeRenderer();
        maskRender = new ShapeRenderer();

        CAMERA_RECT_WIDTH = 211 * globalScale;
        CAMERA_RECT_HEIGHT = 302 * globalScale;
        cameraRect = new Rectangle(0f,0f,CAMERA_RECT_WIDTH, CAMERA_RECT_HEIGHT);

        action_button = new Sprite(new Texture("ui/camera_action_button1.png"));
        action_button.setOriginCenter();

        reset_button = new Sprite(new Texture("ui/camera_reset_button1.png"));
        reset_button.setOriginCenter();

        scale_button = new Sprite(new Texture("ui/camera_scale_button1.png"));
        scale_button.setOriginCenter();

        flip_button = new Sprite(new Texture("ui/camera_flip_button1.png"));
        flip_button.setOriginCenter();

    }

    /**
     * Goes through checkUpdateDownloadOK to endUpdate; inFaceShop chooses which slots endUpdate
     * hides afterwards.
     */
    public void update(Boolean inFaceShop) {
        checkUpdateDownloadOK(inFaceShop);
    }

    public void checkUpdateDownloadOK(Boolean inFaceShop) {
        endUpdate(inFaceShop);
    }

    /**
     * Applies each slot of the model to the skeleton. A slot is skipped if the slot template has
     * no name for it or if its item is "-1". Item "0" gets the placeholder texture. For any other
     * item, a map is built from attachment name to image file: the slot index, or index_0N for
     * frame slots. Each file is then loaded into the matching default-skin attachment.
     */
    public void endUpdate(Boolean inFaceShop) {
        assert this.model != null: "model没初始化";
        assert this.model.getSlotMap() != null: "SlotMap没初始化";
        model.checkMust();
        Map<Integer, String> slotMap = model.getSlotMap();
        Set<Integer> slotKeys = slotMap.keySet();
        Map<String, String> slotTpl = SystemData.getInstance().getSoltMap();
        String skinId = "0";
        for (Integer slotID : slotKeys) {
            String itemID = slotMap.get(slotID);
            String slotIndex = slotID + "";
            String slotName = slotTpl.get(slotIndex);
            Map<String, String> files = new HashMap<String, String>();
            if (slotName == null || "-1".equals(itemID)) continue;

            if ("0".equals(itemID)) {
                Slot slot = skeleton.findSlot(slotName);
                if (slot != null) {
                    RegionAttachment a = (RegionAttachment) (slot.getAttachment());

                    System.out.println("--------------------573");

                    a.setRegion(new TextureRegion(new Texture(Gdx.files.internal("android/SkinRes/default2.png"))));

                    slot.setAttachment((Attachment)a);
                }
                continue;
            }
            ItemBean bean = new ItemBean(itemID);
            files.put(slotIndex,bean.getPath() + slotID + ".png");
            // The skin id is taken here only when a skin item comes before slots 16 and 17 in
            // iteration order; otherwise findSkinId searches the wear map.
            if (bean.getData().getShowType() != null && bean.getData().getShowType().equals(AvatarDisplayType.Skin.getValue())) {
                skinId = bean.getID();
            }


            // Slots 16 and 17 use an image per skin; for example, path "p/", slot 16 and skin
            // "123" give "p/16_123.png".
            if (slotID == 16 || slotID == 17) {
                    if ("0".equals(skinId)) {
                        skinId = findSkinId();
                    }
                   files.put(slotIndex, bean.getPath() + slotID + "_" + skinId + ".png");
            } else if (slotID == 18 || slotID == 19 || slotID == 21) {
                // Slot 18 has 4 frames and slots 19 and 21 have 5. For example, slot 18 becomes
                // keys "18_00" to "18_03" with files "p/18_00.png" to "p/18_03.png", replacing the
                // single-file entry.
                Integer frameCount = slotID == 18 ? 4 : 5; /*18 of 4 frames*/
                files.clear();
                for (Integer i = 0; i < frameCount; i++) {
                    String sp = "";
                    String fix = "0" + i;
                    sp = slotIndex +  "_" + fix;
                    files.put(sp, bean.getPath() + slotID + "_" + fix + ".png");
                }

            }

            if (bean.getPath() == null) {
                continue;
            }
            // Sorting the keys in descending string order handles frames from last to first. Each
            // match calls setAttachment, so the frame handled last, such as "18_00", is the one
            // left showing on the slot.
            List<String> keys = new ArrayList<>(files.keySet());
            Collections.sort(keys, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    //降序排列
                    return o2.compareTo(o1);
                }
            });

            for (int i = 0; i < keys.size(); i++) {
                String file = files.get(keys.get(i));
                // The part before the underscore is the slot index, which is used to find the slot
                // name.
                String sIndex = keys.get(i).split("_")[0];
                String filePath = file;
                String sName = slotTpl.get(sIndex);

                Slot slot = skeleton.findSlot(sName);
                Integer orderIndex = slot == null ? null : skeleton.getData().findSlot(sName).getIndex();
                Texture txt = null;
                // The path is resolved through ImageUtils. If the result contains "asset", the
                // internal "android/" copy of the original path is loaded; otherwise the absolute
                // path is loaded. Any exception falls back to the placeholder image.
                try {
                    String finalPath = ImageUtils.getLastFileForItem(filePath, mContext);
                    FileHandle fh;
                    if(finalPath.contains("asset")) {
                        fh = Gdx.files.internal("android/" + filePath);
                    } else {
                        fh = Gdx.files.absolute(finalPath);
                    }
                    txt = new Texture(fh);
                } catch (Exception e) {

                     System.out.println("没有找到资源=" + filePath);

                    FileHandle fh = Gdx.files.internal("android/SkinRes/default2.png");
                    txt = new Texture(fh);
                }
                TextureRegion tr = new TextureRegion(txt);
                tr.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                if (slot != null) {
                    Array<Attachment> targetAttachment = new Array<Attachment>();
                    // Searches the default skin's attachments for this slot and uses the one whose
                    // name equals the key. Its size is set to the texture size times the JSON
                    // scale, and updateOffset recomputes its vertices for that new size.
                    skeleton.getData().getDefaultSkin().findAttachmentsForSlot(orderIndex, targetAttachment);
                    Iterator<Attachment> iterator = targetAttachment.iterator();
                    Attachment a;
                    while(iterator.hasNext()){
                        a = iterator.next();
                        if(a.getName().equals(keys.get(i))) {

                            ((RegionAttachment)a).setRegion(tr);

                            ((RegionAttachment)a).setWidth(txt.getWidth() * skeletonJson.getScale());
                            ((RegionAttachment)a).setHeight(txt.getHeight() * skeletonJson.getScale());
                            ((RegionAttachment)a).updateOffset();
                            slot.setAttachment((Attachment)a);
                            // loadedTextures owns one texture per attachment name. When a name
                            // gets a new texture, the one it replaces is disposed.
                            Texture oldTxt = loadedTextures.put(keys.get(i), txt);
                            if (oldTxt != null && oldTxt != txt) {
                                oldTxt.dispose();
                            }
                            break;
                        }

                    }

                }
                // A texture that was not stored is disposed right away, because no slot or
                // attachment took it.
                if (loadedTextures.get(keys.get(i)) != txt) {
                    txt.dispose();
                }
            }

        }
        // After the textures are in place, face shop mode blanks every slot outside its kept
        // ranges; otherwise one of the two hair slots is blanked.
        if (inFaceShop) {
            resetInFaceShop();
        } else {
            resetHairHidden();
        }
        // The first run reports roleHasCreate and sends the transform to the listener, but only
        // when a callback is set. Every later run reports roleHasUpdate.
        if (!hasCreated) {
            hasCreated = true;
            if (customRoleCallBack != null) {
                customRoleCallBack.roleHasCreate();
                Vector2 center = getRoleRotateCenter();
                if(transformListener != null) {
                    transformListener.onRotationChanged(new Point((int)center.x, (int)center.y), 1/shouldScale, this.currentRotation,0);
                }
            }
        } else {
            if (customRoleCallBack != null) {
                customRoleCallBack.roleHasUpdate();
            }
        }
    }

    /**
     * Keeps slots 1 to 38, 73, 83 to 86 and 92 to 96. Every other slot in the model has its
     * current region texture replaced by the shared placeholder. Slot 24 is then blanked in every
     * case. Only the texture is swapped, and the region's coordinates stay the same.
     */
    public void resetInFaceShop() {
        System.out.println("-------------------693");
        Texture emptyTexture = getEmptyTexture();
        Map<Integer, String> slotMap = model.getSlotMap();
        Map<String, String> slotTpl = SystemData.getInstance().getSoltMap();
        for (Map.Entry<Integer, String> entry : slotMap.entrySet()){
            Boolean isHit = false;
            Integer slotIndex = entry.getKey();

            if (slotIndex >= 1 && slotIndex <= 38) {
                isHit = true;
            }

            if (slotIndex == 73) {
                isHit = true;
            }

            if (slotIndex >= 83 && slotIndex <= 86) {
                isHit = true;
            }

            if (slotIndex >= 92 && slotIndex <= 96) {
                isHit = true;
            }

            if (!isHit) {
                String sName = slotTpl.get("" + slotIndex);
                if(sName != null) {

                    Slot slot = skeleton.findSlot(sName);
                    if(slot != null) {

                        RegionAttachment att = (RegionAttachment) slot.getAttachment();
                        if (att != null) {
                            TextureRegion reg = ((RegionAttachment)slot.getAttachment()).getRegion();

                            if (reg != null) {
                                reg.setTexture(emptyTexture);
                            }
                        }

                    }
                }
            }
        }


        String sName = slotTpl.get("24");
        Slot slot = skeleton.findSlot(sName);
        ((RegionAttachment)slot.getAttachment()).getRegion().setTexture(emptyTexture);


    }

    /**
     * When slot 54 holds an item other than "0", slot 23 is blanked; otherwise slot 24 is blanked.
     * The slot map must contain key 54.
     */
    public void resetHairHidden() {
        Map<String, String> slotTpl = SystemData.getInstance().getSoltMap();
        System.out.println("-------------752");
        Texture txt = getEmptyTexture();
          if(!(model.getSlotMap().get(54).equals("0"))) {
              String sName = slotTpl.get("23");
              Slot slot = skeleton.findSlot(sName);
              ((RegionAttachment) slot.getAttachment()).getRegion().setTexture(txt);
          }
          else {
              String sName = slotTpl.get("24");
              Slot slot = skeleton.findSlot(sName);
              ((RegionAttachment) slot.getAttachment()).getRegion().setTexture(txt);
          }
    }

    private Texture emptyTexture;

    /**
     * Created on first use and shared by every blanked region, so it is freed only once, in
     * dispose().
     */
    private Texture getEmptyTexture() {
        if (emptyTexture == null) {
            emptyTexture = new Texture(Gdx.files.internal("android/SkinRes/default2.png"));
        }
        return emptyTexture;
    }

    public void isInFaceShop(boolean isIn) {
    }

    public CustomRoleModel model;

    /**
     * Textures currently attached to skeleton attachments, keyed by attachment name; endUpdate
     * replaces entries and dispose() frees all of them.
     */
    private Map<String, Texture> loadedTextures = new HashMap<String, Texture>();

    /**
     * Returns the wear map key of the first item it finds whose show type is Skin, or "0" if there
     * is none.
     */
    public String findSkinId() {
        String ret = "0";
        for (Map.Entry<String, ItemBean> entry : model.getWearMap().entrySet()) {
            ItemBean bean = entry.getValue();
            if (bean.getData().getShowType() != null && bean.getData().getShowType().equals(AvatarDisplayType.Skin.getValue())) {
                ret = entry.getKey();
                break;
            }
        }
        return ret;
    }

    /**
     * Captures the whole screen, without flipping, and saves it as "cameraImg", passing the
     * listener to ScreenShotHelper.
     */
    public void cameraSnap(CustomRoleSnapListener listener) {
        assert this.skeleton != null: "角色未初始化";

        Pixmap fullImg = ScreenShotHelper.getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);

        ScreenShotHelper.saveScreenshot(fullImg, "cameraImg", listener);
    }

    public void cameraSnap(int x, int y, int w, int h, CustomRoleSnapListener listener) {
        assert this.skeleton != null: "角色未初始化";

        Pixmap fullImg = ScreenShotHelper.getScreenshot(x, y, w, h, false);

        ScreenShotHelper.saveScreenshot(fullImg, "cameraImg", listener);
    }

    /**
     * Saves the whole screen as "fullImg" and crops the body and face areas out of it. The sizes
     * and offsets are scaled by the JSON scale, and the skeleton's y is converted to a top-down
     * row. For example, at scale 0.5 the body crop is 271x280, starting at skeleton x minus 135
     * and row height minus y minus 263. intValue drops the fraction.
     */
    public void snap() {
        this.getVisible();
        assert this.skeleton != null: "角色未初始化";
        BigDecimal scale = new BigDecimal(skeletonJson.getScale());

        Integer BODY_RECT_WIDTH = scale.multiply(new BigDecimal(542)).intValue();
        Integer BODY_RECT_HEIGHT = scale.multiply(new BigDecimal(561)).intValue();
        Integer FACE_RECT_WIDTH = scale.multiply(new BigDecimal(324)).intValue();
        Integer FACE_RECT_HEIGHT = scale.multiply(new BigDecimal(324)).intValue();

        Integer ROOT_RECT_OFFSET_X = scale.multiply(new BigDecimal(270)).intValue();
        Integer ROOT_RECT_OFFSET_Y = scale.multiply(new BigDecimal(526)).intValue();
        Integer FACE_RECT_OFFSET_X = scale.multiply(new BigDecimal(164)).intValue();
        Integer FACE_RECT_OFFSET_Y = scale.multiply(new BigDecimal(532)).intValue();

        Integer srcX = Float.valueOf(skeleton.getX()).intValue();
        Integer srcY = Gdx.graphics.getHeight() - Float.valueOf(skeleton.getY()).intValue();
        Pixmap fullImg2 = ScreenShotHelper.getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);

        ScreenShotHelper.saveScreenshot(fullImg2,"fullImg", null);
        ScreenShotHelper.clipScreenshot("fullImg",srcX - ROOT_RECT_OFFSET_X, srcY- ROOT_RECT_OFFSET_Y, BODY_RECT_WIDTH, BODY_RECT_HEIGHT, "bodyImg");
        ScreenShotHelper.clipScreenshot("fullImg",srcX - FACE_RECT_OFFSET_X,  srcY - FACE_RECT_OFFSET_Y, FACE_RECT_WIDTH, FACE_RECT_HEIGHT, "faceImg");
    }

    /**
     * Finds the pivot on screen. The skeleton position is mapped through the zoom around the
     * screen center, which is where resize places the camera. Then an offset of length |(2,115)|
     * times density divided by zoom is added, rotated by currentRotation and pointing up at
     * rotation 0. For example, on a 1080x1920 screen with density 1, zoom 1 and skeleton at
     * (540,500), the pivot is about (540,615). At 90 degrees it is about (425,500).
     */
    public Vector2 getRoleRotateCenter() {
        if (this.skeleton == null) {
            return new Vector2(0,0);
        } else {
            Vector2 archer = new Vector2(2f* globalScale/camera.zoom,115f* globalScale/camera.zoom);
            float rotate = (float)Math.toRadians(- this.currentRotation);
            float ox = Gdx.graphics.getWidth()/2 + (this.skeleton.getX() - Gdx.graphics.getWidth()/2)/camera.zoom;
            float oy = Gdx.graphics.getHeight()/2 + (this.skeleton.getY() - Gdx.graphics.getHeight()/2)/camera.zoom;

            float offsetX = (float)(archer.len() * Math.sin(rotate));
            float offsetY = (float)(archer.len() * Math.cos(rotate));
            return new Vector2(ox + offsetX,oy + offsetY);
        }
    }

    /**
     * Rotates counterclockwise in y-up space; for example, (1,0) around (0,0) by 90 degrees gives
     * (0,1).
     */
    private Vector2 vectorRotateBy(Vector2 origin, Vector2 center, float degrees) {
        double angle = Math.toRadians(degrees);
        Vector2 ret = new Vector2();
        ret.x = (float)((origin.x - center.x) * Math.cos(angle) - (origin.y - center.y) * Math.sin(angle) + center.x);
        ret.y = (float)((origin.x - center.x) * Math.sin(angle) + (origin.y - center.y) * Math.cos(angle) + center.y);
        return ret;
    }

    private void drawDashRect(Rectangle rect) {
        int orgX = (int) rect.x;
        int orgY = (int) rect.y;
        int rectWidth = (int) rect.width;
        int rectHeight = (int) rect.height;

        int lineWidth = 2;
        int lineGapW = 12;
        int lineGapH = 12;

        cameraRectRender.begin(ShapeRenderer.ShapeType.Line);
        cameraRectRender.setColor(Color.WHITE);

        // The integer division already rounds down, so ceil has no effect. A side shorter than 12
        // pixels gives a count of zero, and the division that follows would throw.
        int loopCountW = (int)Math.ceil(rectWidth/lineGapW);
        int loopCountH = (int)Math.ceil(rectHeight/lineGapH);

        // Stretches the gap so the dashes fill the side. For example, a width of 211 gives 17
        // dashes with a gap of 12 and dashes 8 pixels long.
        lineGapW = rectWidth / loopCountW;
        lineGapH = rectHeight / loopCountH;

        Vector2 centerPoint = new Vector2((rectWidth >> 1) + orgX, (rectHeight >> 1) + orgY);
        float rotation = currentRotation;
        for (int i = 0; i < loopCountW; i++) {
            int lineHeight = lineGapW - 4;
            Vector2 startTop = new Vector2(i * lineGapW + orgX, orgY);
            Vector2 endTop = new Vector2(startTop.x + lineHeight, startTop.y);

            Vector2 startTop1 = vectorRotateBy(startTop, centerPoint,rotation);
            Vector2 endTop1 = vectorRotateBy(endTop, centerPoint,rotation);

            cameraRectRender.rectLine(startTop1, endTop1, lineWidth);

            Vector2 startBottom = new Vector2(i * lineGapW + orgX, orgY + rectHeight);
            Vector2 endBottom = new Vector2(startBottom.x + lineHeight, startBottom.y);

            Vector2 startBottom1 = vectorRotateBy(startBottom, centerPoint,rotation);
            Vector2 endBottom1 = vectorRotateBy(endBottom, centerPoint,rotation);
            cameraRectRender.rectLine(startBottom1, endBottom1, lineWidth);
        }

        for (int j = 0; j < loopCountH; j++) {
            int lineHeight = lineGapH - 4;
            Vector2 startLeft = new Vector2(orgX,  j * lineGapH + orgY);
            Vector2 endLeft= new Vector2(startLeft.x, startLeft.y + lineHeight);

            Vector2 startLeft1 = vectorRotateBy(startLeft, centerPoint,rotation);
            Vector2 endLeft1 = vectorRotateBy(endLeft, centerPoint,rotation);
            cameraRectRender.rectLine(startLeft1, endLeft1, lineWidth);

            Vector2 startRight = new Vector2(orgX + rectWidth, j * lineGapH + orgY);
            Vector2 endRight = new Vector2(startRight.x, startRight.y + lineHeight);

            Vector2 startRight1 = vectorRotateBy(startRight, centerPoint,rotation);
            Vector2 endRight1 = vectorRotateBy(endRight, centerPoint,rotation);

            cameraRectRender.rectLine(startRight1, endRight1, lineWidth);
        }

        cameraRectRender.end();

        // Buttons are drawn after the dashes, each centered on its rotated corner and turned by
        // currentRotation. The button batch keeps its default screen-pixel projection, not the
        // camera's.
        actionPos = getButtonPostion(CAMERA_FUNC_ACTION, centerPoint,0);
        scalePos = getButtonPostion(CAMERA_FUNC_SCALE, centerPoint,0);
        resetPos = getButtonPostion(CAMERA_FUNC_RESET, centerPoint,0);
        flipPos = getButtonPostion(CAMERA_FUNC_FLIP, centerPoint,0);

        buttonRender.begin();
        buttonRender.draw(action_button, actionPos.x,actionPos.y, action_button.getOriginX(), action_button.getOriginY(),action_button.getWidth(),action_button.getHeight(),1,1,currentRotation);
        buttonRender.draw(scale_button, scalePos.x,scalePos.y, scale_button.getOriginX(), scale_button.getOriginY(),scale_button.getWidth(),scale_button.getHeight(),1,1,currentRotation);
        buttonRender.draw(reset_button, resetPos.x,resetPos.y, reset_button.getOriginX(), reset_button.getOriginY(),reset_button.getWidth(),reset_button.getHeight(),1,1,currentRotation);
        buttonRender.draw(flip_button, flipPos.x,flipPos.y, flip_button.getOriginX(), flip_button.getOriginY(),flip_button.getWidth(),flip_button.getHeight(),1,1,currentRotation);

        buttonRender.end();

    }

    @Override
    public void render() {
        // Draws the layers in this order: background, then in camera mode the pending transforms
        // and the overlay, then the animated skeleton through the camera, and the masks last so
        // they cover any part of the skeleton that extends beyond the background.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);


        if (bgSprite != null) {
            bgRender.begin();
            bgSprite.draw(bgRender);
            bgRender.end();
        }

        if (isCameraModeOn) {
            if (isCameraZoomChanged) {
                // The pivot is captured before the new zoom is applied, so the zoom step below can
                // shift the skeleton back by the amount the pivot moved.
                this.oldRoleRotateCenter = getRoleRotateCenter();
                camera.zoom = this.shouldScale;
            }
            if (deltaPositionX != 0 || deltaPositionY != 0) {
                this.skeleton.setPosition(this.skeleton.getX() + deltaPositionX, this.skeleton.getY() - deltaPositionY);
                deltaPositionX = 0f;
                deltaPositionY = 0f;
            }

            if (deltaRotation != 0) {
                // Turning the root bone about the skeleton position moves the pivot. Multiplying
                // the pivot's screen shift by zoom converts it to world units, and moving the
                // skeleton back by that amount keeps the pivot still.
                Vector2 oldCenter = getRoleRotateCenter();
                this.currentRotation -= deltaRotation;
                this.skeleton.getRootBone().setRotation(this.currentRotation);
                Vector2 newCenter = getRoleRotateCenter();
                float offsetX = newCenter.x - oldCenter.x;
                float offsetY = newCenter.y - oldCenter.y;
                offsetX *= this.camera.zoom;
                offsetY *= this.camera.zoom;

                this.skeleton.setPosition(this.skeleton.getX() - offsetX, this.skeleton.getY() - offsetY);

                deltaRotation = 0f;
            }

            if (isCameraZoomChanged) {
                isCameraZoomChanged = false;
                Vector2 current = getRoleRotateCenter();
                Vector2 delta = new Vector2(current.x - this.oldRoleRotateCenter.x, current.y - this.oldRoleRotateCenter.y);
                // Moves the skeleton back by the pivot's screen shift times the new zoom.
                this.skeleton.setPosition(this.skeleton.getX() - delta.x * shouldScale, this.skeleton.getY() - delta.y * shouldScale);
                Log.d("moe_camera", "zoom delta:" + delta);
            }
            // The frame is rebuilt only after all pending changes are applied, so the overlay and
            // the next hit tests match this frame.
            cameraRect.width = CAMERA_RECT_WIDTH / camera.zoom;
            cameraRect.height = CAMERA_RECT_HEIGHT / camera.zoom;
            cameraRect.x = getRoleRotateCenter().x - cameraRect.width/2;
            cameraRect.y = getRoleRotateCenter().y - cameraRect.height/2;
            drawDashRect(cameraRect);

        }

        state.update(Gdx.graphics.getDeltaTime());
        state.apply(skeleton);
        // The rotation is set again after the animation is applied, since the animation can key
        // the root bone.
        this.skeleton.getRootBone().setRotation(currentRotation);
        this.skeleton.updateWorldTransform();
        camera.update();
        batch.getProjectionMatrix().set(camera.combined);
        batch.begin();

        if (visible) {
            renderer.draw(batch, skeleton);
        }

        batch.end();


        drawMaskRectangle();


    }

    private Vector2 oldRoleRotateCenter;
    /**
     * Each mask is a filled black rectangle, and masks of zero size draw nothing visible.
     */
    private void drawMaskRectangle() {
        maskRender.setColor(Color.BLACK);
        maskRender.begin(ShapeRenderer.ShapeType.Filled);
        maskRender.rect(topMaskRectangle.getX(),topMaskRectangle.getY(),topMaskRectangle.getWidth(),topMaskRectangle.getHeight());
        maskRender.rect(bottomMaskRectangle.getX(),bottomMaskRectangle.getY(),bottomMaskRectangle.getWidth(),bottomMaskRectangle.getHeight());
        maskRender.rect(leftMaskRectangle.getX(),leftMaskRectangle.getY(),leftMaskRectangle.getWidth(),leftMaskRectangle.getHeight());
        maskRender.rect(rightMaskRectangle.getX(),rightMaskRectangle.getY(),rightMaskRectangle.getWidth(),rightMaskRectangle.getHeight());


        maskRender.end();
    }

    @Override
    public void resize(int width, int height) {

        Log.d("moe_local", "resize" + camera.position);
        camera.setToOrtho(false);
        camera.position.x = Gdx.graphics.getWidth()/2;
        camera.position.y = Gdx.graphics.getHeight()/2;


        Log.d("moe_local", "resize" + camera.position);
    }

    @Override
    public void dispose() {

        atlas.dispose();
        batch.dispose();
        testRender.dispose();
        cameraRectRender.dispose();
        maskRender.dispose();
        buttonRender.dispose();
        action_button.getTexture().dispose();
        reset_button.getTexture().dispose();
        scale_button.getTexture().dispose();
        flip_button.getTexture().dispose();
        if (bgRender != null) {
            bgRender.dispose();
        }
        if (loadedBgTexture != null) {
            loadedBgTexture.dispose();
        }
        if (shadowTexture != null) {
            shadowTexture.dispose();
        }
        if (emptyTexture != null) {
            emptyTexture.dispose();
        }
        for (Texture t : loadedTextures.values()) {
            t.dispose();
        }
    }

    @Override
    public void pause() {
        Log.d("moe_local", "pause");
    }

    @Override
    public void resume() {

        Log.d("moe_local", "resume");
    }

    private String lastAction;

    /**
     * Stores the type even when the skeleton does not exist yet, but the texture changes only when
     * it does. This requires a slot named "shadow". Each call loads a new texture, and the old
     * shadow texture is disposed only after the region has switched. An unknown type leaves the
     * attachment as it is.
     */
    public void changeShadow(int type) {

        this.shadowType = type;

        if (this.skeleton != null) {
            RegionAttachment att = (RegionAttachment) skeleton.findSlot("shadow").getAttachment();
            if (att != null) {
                TextureRegion shadowTr = null;
                switch (type) {
                    case SHADOW_TYPE_NORMAL: {
                        shadowTr = new TextureRegion(new Texture(Gdx.files.internal("ui/shadow_normal.png")));
                    }
                    break;
                    case SHADOW_TYPE_SMALL: {
                        shadowTr =new TextureRegion(new Texture(Gdx.files.internal("ui/shadow_small.png")));
                    }
                    break;
                    case SHADOW_TYPE_NONE: {
                        shadowTr = new TextureRegion(new Texture(Gdx.files.internal("android/SkinRes/default2.png")));
                    }
                    break;
                    default:break;
                }

                if (shadowTr != null) {
                    att.setRegion(shadowTr);
                    if (shadowTexture != null) {
                        shadowTexture.dispose();
                    }
                    shadowTexture = shadowTr.getTexture();
                }

            }
        }

    }

    /**
     * Switches the overlay and gesture editing on or off without notifying any listener.
     */
    public void setCameraMode(boolean isOn) {
        this.isCameraModeOn = isOn;
    }

    public boolean getCameraMode() {
        return this.isCameraModeOn;
    }

    /**
     * Shadow choices accepted by changeShadow; NONE uses a separately loaded copy of the
     * placeholder image.
     */
    public static final int SHADOW_TYPE_NORMAL = 0;
    public static final int SHADOW_TYPE_SMALL = 1;
    public static final int SHADOW_TYPE_NONE = 2;
    /**
     * The constructors set this to NORMAL, but the shadow texture is changed only by changeShadow.
     */
    private int shadowType = 0;
    private Texture shadowTexture;
    public int getShadowType() {
        return this.shadowType;
    }
}
