/*
 * Plain holder for one message: a Long primary key plus string fields for message and box ids,
 * times, channel, body, image path, sender, read flag and send state. showContent is a display
 * text that falls back to content when unset or empty.
 */
package com.md.wee.db.model;

public class Message
{

	/** ID 主键 */
	private Long id;
	/**消息标识 */
	private String msgId;
	/**消息发送时间*/
	private String sendTime;
	/** 消息盒子标识*/
	private String msgBoxId;
	/** 消息频道*/
	private String channel;
	/** 正文内容 */
	private String content;
	/** 消息图片路径 */
	private String img;
	/** 发送人id */
	private String senderId;
	/** 发送人名称*/
	private String senderName;
	/** 消息详细通道  */
	private String msgFullLengthRes;
	/**是否读取*/
	private String isRead;
	/**已经发送*/
	private String sendState;
	/** 本地消息发送时间**/
	private String localSendTime;
	/**显示内容**/
	private String showContent;

	/**
	 * Copies every field except showContent, so the copy shows its content until a display text is
	 * set.
	 */
	public Message(Message msg)
	{
		this.id = msg.getId();
		this.msgId = msg.getMsgId();
		this.sendTime = msg.getSendTime();
		this.msgBoxId = msg.getMsgBoxId();
		this.channel = msg.getChannel();
		this.content = msg.getContent();
		this.img = msg.getImg();
		this.senderId = msg.getSenderId();
		this.senderName = msg.getSenderName();
		this.msgFullLengthRes = msg.getMsgFullLengthRes();
		this.isRead = msg.getIsRead();
		this.sendState = msg.getSendState();
		this.localSendTime = msg.getLocalSendTime();

	}
	
	public Message()
	{
	}

	/**
	 * Only the key is set; every other field stays null.
	 */
	public Message(Long id)
	{
		this.id = id;
	}

	/**
	 * Sets every field except showContent, which therefore falls back to content on first read.
	 */
	public Message(Long id, String msgId, String sendTime, String msgBoxId, String channel, String content, String img, String senderId, String senderName, String msgFullLengthRes,
			String isRead, String sendState, String localSendTime)
	{
		super();
		this.id = id;
		this.msgId = msgId;
		this.sendTime = sendTime;
		this.msgBoxId = msgBoxId;
		this.channel = channel;
		this.content = content;
		this.img = img;
		this.senderId = senderId;
		this.senderName = senderName;
		this.msgFullLengthRes = msgFullLengthRes;
		this.isRead = isRead;
		this.sendState = sendState;
		this.localSendTime = localSendTime;
	}

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getMsgId()
	{
		return msgId;
	}

	public void setMsgId(String msgId)
	{
		this.msgId = msgId;
	}

	public String getSendTime()
	{
		return sendTime;
	}

	public void setSendTime(String sendTime)
	{
		this.sendTime = sendTime;
	}

	public String getMsgBoxId()
	{
		return msgBoxId;
	}

	public void setMsgBoxId(String msgBoxId)
	{
		this.msgBoxId = msgBoxId;
	}

	public String getChannel()
	{
		return channel;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getImg()
	{
		return img;
	}

	public void setImg(String img)
	{
		this.img = img;
	}

	public String getSenderId()
	{
		return senderId;
	}

	public void setSenderId(String senderId)
	{
		this.senderId = senderId;
	}

	public String getSenderName()
	{
		return senderName;
	}

	public void setSenderName(String senderName)
	{
		this.senderName = senderName;
	}

	public String getMsgFullLengthRes()
	{
		return msgFullLengthRes;
	}

	public void setMsgFullLengthRes(String msgFullLengthRes)
	{
		this.msgFullLengthRes = msgFullLengthRes;
	}

	public String getIsRead()
	{
		return isRead;
	}

	public void setIsRead(String isRead)
	{
		this.isRead = isRead;
	}

	public String getSendState()
	{
		return sendState;
	}

	public void setSendState(String sendState)
	{
		this.sendState = sendState;
	}

	public String getLocalSendTime()
	{
		return localSendTime;
	}

	public void setLocalSendTime(String localSendTime)
	{
		this.localSendTime = localSendTime;
	}

	public String getShowContent()
	{
		// The fallback is stored, not just returned: with content "hi" and no display text, the
		// first call returns "hi" and saves it, so after setContent("bye") this still returns
		// "hi".
		if (showContent == null || showContent.equals(""))
		{
			showContent = content;
		}
		return showContent;
	}

	/**
	 * Setting null or "" makes the next read fall back to content again.
	 */
	public void setShowContent(String showContent)
	{
		this.showContent = showContent;
	}
	
}
